/*
 * Builds one shared Room database holding the favourites table and hands out its DAO; getDatabase
 * creates it on first use and returns the same object afterwards.
 */
package com.landeza.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import favorites.FavDao

@Database(entities = [FavModel::class], version = 1, exportSchema = false)
abstract class FavDatabase : RoomDatabase() {

    abstract fun favDao(): FavDao

    companion object {

        @Volatile
        private var INSTANCE: FavDatabase? = null

        fun getDatabase(context: Context): FavDatabase {

            // The volatile read skips the lock once set, and the second check inside synchronized
            // stops two threads from each building an instance.
            return INSTANCE ?: synchronized(this) {

                INSTANCE ?: run {
                    val instance = Room.databaseBuilder(
                        context,
                        FavDatabase::class.java,
                        "gif_fav_room_database"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}

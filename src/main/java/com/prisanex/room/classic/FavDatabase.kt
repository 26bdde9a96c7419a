/*
 * Defines the Room database of WallpaperModel rows and hands out one shared instance, built lazily
 * in getDatabase with double-checked locking. Callers reach the rows through favDao.
 */
package com.prisanex.room.classic

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prisanex.model.WallpaperModel

import lc.WallpaperFavDao

@Database(entities = [WallpaperModel::class], version = 1, exportSchema = false)
abstract class FavDatabase : RoomDatabase() {
    abstract fun favDao(): WallpaperFavDao

    companion object {
        @Volatile
        private var INSTANCE: FavDatabase? = null

        private fun buildDatabase(context: Context): FavDatabase {
            // Uses the application context so the database never holds on to an Activity.
            // fallbackToDestructiveMigration recreates the tables after a version change, which
            // loses stored favourites.
            return Room.databaseBuilder(
                context.applicationContext,
                FavDatabase::class.java,
                "wallpaper_fav_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(context: Context): FavDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checks again inside the lock because another thread may have built the instance
                // while this one waited.
                val tempInstance = INSTANCE
                if (tempInstance != null) {
                    return tempInstance
                } else {
                    val buildInstance = buildDatabase(context)
                    INSTANCE = buildInstance
                    return buildInstance
                }
            }
        }
    }
}

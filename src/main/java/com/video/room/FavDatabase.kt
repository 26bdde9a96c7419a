/*
 * Keeps one Room database holding the VideoModel table for the whole process. Callers obtain it
 * through getDatabase and reach its queries through favDao.
 */
package com.video.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.video.VideoModel

@Database(entities = [VideoModel::class], version = 1, exportSchema = false)
abstract class FavDatabase : RoomDatabase() {

    abstract fun favDao(): VideoFavDao

    companion object {
        @Volatile
        private var INSTANCE: FavDatabase? = null

        // Builds the database
        private fun buildDatabase(context: Context): FavDatabase {
            // Uses the application context so the stored instance never keeps an Activity alive. A
            // schema version change drops the data instead of migrating it.
            return Room.databaseBuilder(
                context.applicationContext,
                FavDatabase::class.java, "video_fav_room_database"
            ).fallbackToDestructiveMigration().build()
        }

        fun getDatabase(context: Context): FavDatabase {
            // The second null check inside synchronized stops two racing threads from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}

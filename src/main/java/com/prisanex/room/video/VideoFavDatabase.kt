/*
 * Keeps one Room database of favourite videos, stored as VideoRoomModel rows under its own file
 * name and reached through getFavDao; getDatabase creates it on first call and reuses it.
 */
package com.prisanex.room.video

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import videofav.VideoFavDao

@Database(entities = [VideoRoomModel::class], version = 1, exportSchema = false)
abstract class VideoFavDatabase : RoomDatabase() {

    abstract fun getFavDao(): VideoFavDao

    companion object {
        @Volatile
        private var instance: VideoFavDatabase? = null

        private fun buildDatabase(context: Context): VideoFavDatabase {
            val appContext = context.applicationContext
            // Built from the application context; without a migration, a version change drops and
            // recreates the table, erasing saved videos.
            return Room.databaseBuilder(
                appContext,
                VideoFavDatabase::class.java,
                "p_video_fav_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(context: Context): VideoFavDatabase {
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}

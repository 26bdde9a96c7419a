package com.video.room

import android.content.Context
import f1.i0_2
import f1.j0_2
import data.VideoFavDao

abstract class FavDatabase : j0_2() {

    abstract fun favDao(): VideoFavDao

    companion object {
        @Volatile
        private var INSTANCE: FavDatabase? = null

        // Builds the database
        private fun buildDatabase(context: Context): FavDatabase {
            // The application context is used so the stored instance never holds on to the
            // caller's Activity.
            return i0_2.a(
                context.applicationContext,
                FavDatabase::class.java, "video_fav_room_database"
            ).e().d()
        }

        fun getDatabase(context: Context): FavDatabase {
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads that both saw null from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}

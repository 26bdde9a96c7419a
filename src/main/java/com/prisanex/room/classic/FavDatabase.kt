package com.prisanex.room.classic

import android.content.Context

import f1.i0_2
import f1.j0_2

import lc.WallpaperFavDao

abstract class FavDatabase : j0_2() {
    abstract fun favDao(): WallpaperFavDao

    companion object {
        @Volatile
        private var INSTANCE: FavDatabase? = null

        /**
         * Uses the application context so the singleton does not hold an Activity alive.
         */
        private fun buildDatabase(context: Context): FavDatabase {
            return i0_2.a(
                context.applicationContext,
                FavDatabase::class.java,
                "wallpaper_fav_room_database"
            )
                .e()
                .d()
        }

        fun getDatabase(context: Context): FavDatabase {
            // Double-checked locking: Volatile makes a published instance visible, and the second
            // check inside synchronized keeps two threads from both building a database.
            return INSTANCE ?: synchronized(this) {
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

package com.landeza.room

import android.content.Context
import f1.i0_2
import f1.j0_2
import favorites.FavDao

abstract class FavDatabase : j0_2() {

    abstract fun favDao(): FavDao

    companion object {

        @Volatile
        private var INSTANCE: FavDatabase? = null

        fun getDatabase(context: Context): FavDatabase {

            // Double-checked locking: the unlocked read skips the lock once built, and the second
            // read inside the lock stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {

                INSTANCE ?: run {
                    val instance = i0_2.a(
                        context,
                        FavDatabase::class.java,
                        "gif_fav_room_database"
                    ).c().e().d()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}

/*
 * Keeps one Room database of favourite Pixabay wallpapers, stored as PixabayContent rows and
 * reached through getFavDao; getDatabase builds it lazily and returns the same instance
 * afterwards.
 */
package com.prisanex.room.pixabay

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prisanex.model.PixabayContent
import pixabayfav.PixabayFavDao

@Database(entities = [PixabayContent::class], version = 1, exportSchema = false)
abstract class PixabayFavDatabase: RoomDatabase() {

    abstract fun getFavDao(): PixabayFavDao

    companion object {
        @Volatile
        private var instance: PixabayFavDatabase? = null

        private fun buildDatabase(context: Context): PixabayFavDatabase {
            val appContext = context.applicationContext
            // The application context keeps the singleton from holding an activity; a version bump
            // without a migration wipes saved favourites.
            return Room.databaseBuilder(
                appContext,
                PixabayFavDatabase::class.java,
                "p_wallpaper_fav_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getDatabase(context: Context): PixabayFavDatabase {
            return instance ?: synchronized(this) {
                // Rechecked under the lock so two racing callers build only one database.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }

}

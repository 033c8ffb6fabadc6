package app.lanmerix.android.business.database

import androidx.room.RoomDatabase

/** The app's Room database. */
abstract class AppDataBase : RoomDatabase()

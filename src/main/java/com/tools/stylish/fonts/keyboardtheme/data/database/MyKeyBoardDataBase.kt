/*
 * Room database base class whose one accessor hands out the KeyboardDao.
 */
package com.tools.stylish.fonts.keyboardtheme.data.database

import androidx.room.RoomDatabase
import dao.KeyboardDao

abstract class MyKeyBoardDataBase : RoomDatabase() {
    abstract fun keyboardDao() : KeyboardDao
}

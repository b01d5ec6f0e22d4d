/*
 * Holds the database passed in, and callers reach the data through its public database field.
 */
package repository;

import com.tools.stylish.fonts.keyboardtheme.data.database.MyKeyBoardDataBase;

/**
 * Where the saved keyboards are kept.
 */
public final class ThemeRepository {
    public final MyKeyBoardDataBase database;

    public ThemeRepository(MyKeyBoardDataBase database) {
        this.database = database;
    }
}

/*
 * Declares the keyboard-table operations: one write, one lookup by preview path, and an observed
 * list of all rows.
 */
package dao;

import androidx.lifecycle.LiveData;

import app.model.ThemePreviewModel;

import java.util.List;

/**
 * The saved keyboards: a keyboard with its settings, found again by its preview path.
 */
public interface KeyboardDao {
    /** Saves the keyboard; one with the same id is replaced, id 0 gets a new one. */
    void insertKeyboard(ThemePreviewModel keyboard);

    /** The keyboard saved with this preview path, or null. */
    ThemePreviewModel getKeyboardFromPath(String pathPreview);

    /**
     * Every saved keyboard, sent again whenever the table changes while the data is observed.
     */
    LiveData<List<ThemePreviewModel>> getAllThemes();
}

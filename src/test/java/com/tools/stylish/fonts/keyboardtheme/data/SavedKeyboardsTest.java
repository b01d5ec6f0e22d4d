/*
 * Checks that the app's saved-keyboard storage works under Robolectric. First, the default font
 * path is readable, so the application has opened its preferences. The keyboard view model is
 * built from the app's dependency components and inserts a theme, which then appears in the
 * database's LiveData list. Looking the theme up by its preview path returns its stored fields.
 * The await helper drains the main looper and polls until a value appears, because the results
 * arrive as posted LiveData updates.
 */
package com.tools.stylish.fonts.keyboardtheme.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelMapModule;
import app.model.ThemePreviewModel;

import com.tools.stylish.fonts.keyboardtheme.app.GlobalApp;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedKeyboardsTest {
    /**
     * Makes up to 200 tries 25 ms apart, about five seconds in all, idling the main looper on each
     * try so that posted updates are delivered. It returns null if nothing non-null appears, and
     * the callers' assertNotNull then fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void theAppOpensItsPreferencesAndKeepsSavedKeyboards() throws Exception {
        GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
        // Nothing in the test has set the font path, so reading this default shows that the app
        // opened its preferences at start.
        assertEquals("fonts/Roboto-Medium.ttf", SharedPreUtils.getPathFont());

        AppComponent appComponent = (AppComponent) app.generatedComponent();
        ActivityRetainedComponent retained = appComponent.retainedComponentBuilder().build();
        // The view model comes from the Hilt view-model map, built from the app component and a
        // fresh retained component, so it has its real repository and database.
        MyKeyBoardViewModel viewModel = (MyKeyBoardViewModel) ((javax.inject.Provider<?>) new ViewModelMapModule(appComponent, retained)
                .getHiltViewModelMap().get(MyKeyBoardViewModel.class.getName())).get();

        String path = "file:///android_asset/theme/theme_120.png";
        viewModel.insertKeyboard(new ThemePreviewModel(0, path, "file:///android_asset/background/background_120.png", "Theme 120",
                "theme_120", "fonts/Serif-Medium.ttf", null, 14, 16, true, false, false, 1));
        LiveData<List<ThemePreviewModel>> saved = viewModel.repository.database.keyboardDao().getAllThemes();
        // LiveData keeps its value current only while it has an observer, so an empty one is
        // attached.
        saved.observeForever(list -> { });
        // An empty list counts as not yet loaded, because the query may first deliver nothing
        // before the insert lands.
        List<ThemePreviewModel> keyboards = await(() -> saved.getValue() == null || saved.getValue().isEmpty() ? null : saved.getValue());
        assertNotNull(keyboards);
        assertEquals("theme_120", keyboards.get(0).nameConstant);
        // The theme was inserted with id 0, so a positive themeId shows the database assigned one.
        assertTrue(keyboards.get(0).themeId > 0);

        viewModel.getKeyboardFromPath(path);
        ThemePreviewModel found = await(() -> viewModel.themeState.getValue());
        assertNotNull(found);
        assertEquals("fonts/Serif-Medium.ttf", found.pathFont);
        assertEquals(Integer.valueOf(14), found.keyboardSize);
        assertEquals(Boolean.TRUE, found.isPopUp);
        // A null sound path is still null after the round trip through the database.
        assertEquals(null, found.pathSound);
    }
}

/*
 * Tests the main screen's tabs and the screens they open: the theme grid and its categories, the
 * test keyboard, fonts, sounds, settings and the preview chat. Each test starts its screens with
 * Screens.start on fresh preferences. It then checks what they store in SharedPreUtils, what they
 * open, and which dialogs or broadcasts follow. Work that idling the looper alone doesn't finish
 * is awaited by sleeping 25 ms and idling in turn, up to 200 times, which caps each wait at about
 * 5 s of real time plus the idled time.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component;

import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.enableKeyboard;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.idle;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.opened;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.start;
import static com.tools.stylish.fonts.keyboardtheme.ui.component.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.MainActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel;
import com.tools.stylish.fonts.keyboardtheme.ui.component.preview.PreviewActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.TestKeyboardActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.viewModel.MyKeyBoardViewModel;
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_font.TypeFontActivity;
import com.tools.stylish.fonts.keyboardtheme.ui.component.type_sound.TypeSoundActivity;

import app.model.ThemePreviewModel;
import app.ui.theme.ThemeAdapter;
import dialog.FontPickerDialog;
import fonts.ui.FontListFragment;
import fonts.ui.KeyboardFragment;
import dialog.InputMethodDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The main tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    @Before
    public void freshPreferences() throws Exception {
        Screens.freshPreferences();
    }

    /**
     * Reads the ThemeAdapter's items list directly; the cast fails for any other adapter.
     */
    private static ThemePreviewModel theme(RecyclerView grid, int position) {
        return ((ThemeAdapter) grid.getAdapter()).items.get(position);
    }

    @Test
    public void aCategoryFillsTheThemeGrid() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rcl_theme);
        // Unfiltered, the grid holds 42 themes; tapping category row 2 narrows it to 10, starting
        // with theme_122.
        assertEquals(42, grid.getAdapter().getItemCount());
        tapRow(main.findViewById(R.id.rcv_type_keyboard), 2, 0);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("theme_122", theme(grid, 0).nameConstant);
    }

    @Test
    public void aTabsViewLetsGoOfItsReceiverAndObserversWhenItIsDestroyed() {
        MainActivity main = start(MainActivity.class);
        // The activity-scoped view model that the tabs share; the font tab's own view model is
        // fetched per fragment below.
        MainViewModel shared = new ViewModelProvider(main).get(MainViewModel.class);
        Intent imeChanged = new Intent(Intent.ACTION_INPUT_METHOD_CHANGED);
        // While the tabs are shown, two receivers listen for input method changes.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(imeChanged).size());
        assertTrue(shared.getFontPreviews().hasObservers());
        // One transaction detaches every fragment and destroys their views; commitNow runs it at
        // once, so the asserts see the result.
        FragmentTransaction detach = main.getSupportFragmentManager().beginTransaction();
        MainViewModel fonts = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FontListFragment) {
                fonts = new ViewModelProvider(tab).get(MainViewModel.class);
                assertTrue(fonts.getFontTypes().hasObservers());
            }
            detach.detach(tab);
        }
        detach.commitNow();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(imeChanged).isEmpty());
        assertFalse(shared.getFontPreviews().hasObservers());
        assertFalse(shared.isLoading().hasObservers());
        // If no FontListFragment was among the fragments, fonts stays null and this throws.
        assertFalse(fonts.getFontTypes().hasObservers());
    }

    @Test
    public void aThemeOpensTheTestKeyboardOnlyWhenTheKeyboardIsOn() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rcl_theme);
        // With no keyboard enabled, a theme shows the input method dialog instead of opening a
        // screen.
        tapRow(grid, 1, R.id.iv_theme);
        assertTrue(ShadowDialog.getLatestDialog() instanceof InputMethodDialog);
        assertNull(opened(main));

        enableKeyboard();
        tapRow(grid, 1, R.id.iv_theme);
        Intent test = opened(main);
        assertEquals(TestKeyboardActivity.class.getName(), test.getComponent().getClassName());
        // The chosen theme travels as a parcelable under THEME_PREVIEW_MODEL; row 1 is theme_112.
        assertEquals("theme_112", test.<ThemePreviewModel>getParcelableExtra("THEME_PREVIEW_MODEL").nameConstant);
    }

    @Test
    public void aFreeFontAppliesAndSaysSo() {
        // Stored before the screen opens, so the screen can read it on start.
        SharedPreUtils.setDataReward("Serif");
        TypeFontActivity fonts = start(TypeFontActivity.class);
        tapRow(fonts.findViewById(R.id.rcl_font), 3, R.id.btn_apply);
        // Row 3's apply button stores the font's asset path and shows the success message in a
        // FontPickerDialog.
        assertEquals("fonts/Serif-Medium.ttf", SharedPreUtils.getPathFont());
        assertTrue(ShadowDialog.getLatestDialog() instanceof FontPickerDialog);
        assertEquals(fonts.getString(R.string.font_apply_success), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void anAppliedKeyboardIsSavedListedAndReopenedWithItsSettings() throws Exception {
        enableKeyboard();
        MainActivity main = start(MainActivity.class);
        // Row 4 of the grid, which is listed as theme_115 once saved.
        ThemePreviewModel chosen = theme(main.findViewById(R.id.rcl_theme), 4);
        TestKeyboardActivity test = start(TestKeyboardActivity.class, new Intent().putExtra("THEME_PREVIEW_MODEL", chosen));
        ((SeekBar) test.findViewById(R.id.seek_bar_font_size)).setProgress(20);
        // Size 20, set just above, is applied with the theme. Later the stored size is set to 12,
        // so getting 20 back proves the size comes from the saved keyboard.
        test.findViewById(R.id.btn_apply_now).performClick();
        assertTrue(opened(test).getBooleanExtra("apply_theme_success", false));

        main = start(MainActivity.class);
        // The keyboard tab's list shares the id rcl_theme with the theme grid, so it is looked up
        // inside KeyboardFragment's view rather than from the activity.
        main.findViewById(R.id.ll_keyboard).performClick();
        RecyclerView saved = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof KeyboardFragment) {
                saved = tab.requireView().findViewById(R.id.rcl_theme);
            }
        }
        // The saved list fills from work that idling alone doesn't finish, so the loop sleeps in
        // real time, then idles, at most 200 times (about 5 s).
        for (int i = 0; i < 200 && saved.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            idle(1);
        }
        // One more idle lets the new rows be laid out, so their view holders exist.
        idle(1);
        assertEquals("theme_115", theme(saved, 0).nameConstant);
        tapRow(saved, 0, R.id.iv_theme);
        Intent reopen = opened(main);
        // An intent opened from the saved list is marked from_my_keyboard.
        assertTrue(reopen.getBooleanExtra("from_my_keyboard", false));

        SharedPreUtils.setFontSize(12);
        test = start(TestKeyboardActivity.class, reopen);
        SeekBar fontSize = test.findViewById(R.id.seek_bar_font_size);
        for (int i = 0; i < 200 && fontSize.getProgress() != 20; i++) {
            Thread.sleep(25);
            idle(1);
        }
        assertEquals(20, fontSize.getProgress());
    }

    @Test
    public void aKeyboardMissingFromTheDatabaseKeepsTheStoredFont() throws Exception {
        SharedPreUtils.setPathFont("fonts/Mono-Medium.ttf");
        // This theme was never applied, so nothing for it is in the database; from_my_keyboard
        // makes the screen look it up anyway.
        ThemePreviewModel unsaved = new ThemePreviewModel(120, "file:///android_asset/theme/theme_120.png", "file:///android_asset/background/background_120.png",
                "Theme 120", "theme_120", null, null, null, null, null, false, false, 1);
        TestKeyboardActivity test = start(TestKeyboardActivity.class, new Intent().putExtra("THEME_PREVIEW_MODEL", unsaved).putExtra("from_my_keyboard", true));
        boolean[] answered = {false};
        // observeForever needs no lifecycle; any emitted state marks the lookup as answered.
        new ViewModelProvider(test).get(MyKeyBoardViewModel.class).themeState.observeForever(state -> answered[0] = true);
        for (int i = 0; i < 200 && !answered[0]; i++) {
            Thread.sleep(25);
            idle(1);
        }
        assertTrue(answered[0]);
        // A lookup that finds nothing leaves the stored font as it was.
        assertEquals("fonts/Mono-Medium.ttf", SharedPreUtils.getPathFont());
    }

    @Test
    public void testKeyboardEditsReachPreviewButBackUndoesThem() {
        // Built by hand rather than with Screens.start, so the controller can pause, stop and
        // resume it the way opening and leaving the preview would.
        ActivityController<TestKeyboardActivity> screen = Robolectric.buildActivity(TestKeyboardActivity.class).setup();
        TestKeyboardActivity test = screen.get();
        ((SeekBar) test.findViewById(R.id.seek_bar_font_size)).setProgress(18);
        test.findViewById(R.id.btn_preview).performClick();
        screen.pause().stop();
        assertEquals(PreviewActivity.class.getName(), opened(test).getComponent().getClassName());
        // The edit is stored by the time the preview opens.
        assertEquals(18, SharedPreUtils.getFontSize());

        screen.start().resume();
        test.onBackPressed();
        // Back sets the stored size to 12, undoing the edit the preview saw.
        assertEquals(12, SharedPreUtils.getFontSize());
    }

    @Test
    public void theSettingsSwitchTurnsTheKeySoundOnAndOffAndARatingIsAskedOnce() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_settings).performClick();
        // Compared with the value read here, so the test holds whatever the default is; two clicks
        // must bring the value back.
        boolean before = SharedPreUtils.isSound();
        main.findViewById(R.id.sw_view).performClick();
        assertNotEquals(before, SharedPreUtils.isSound());
        main.findViewById(R.id.sw_view).performClick();
        assertEquals(before, SharedPreUtils.isSound());

        main.findViewById(R.id.ll_rate_app).performClick();
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.simpleRatingBar);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4, true);
        // A second tap after a 4-star rating gives only the thank-you toast, and the dialog isn't
        // shown again.
        main.findViewById(R.id.ll_rate_app).performClick();
        assertEquals(main.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSoundIsStoredAndTheKeyboardIsTold() {
        // Every media source gets a 100 ms duration and no preparing delay, so the shadow player
        // can prepare the sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<String> heard = new ArrayList<>();
        TypeSoundActivity sounds = start(TypeSoundActivity.class);
        // Registered after the screen started, so only broadcasts caused by the tap are counted.
        LocalBroadcastManager.getInstance(sounds).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("sound_keyboard"));
        tapRow(sounds.findViewById(R.id.rcl_sound), 1, 0);
        assertEquals("file:///android_asset/sounds/bubble.wav", SharedPreUtils.getPathSound());
        // Exactly one sound_keyboard broadcast follows one pick.
        assertEquals(1, heard.size());
    }

    @Test
    public void aMessageSentInPreviewGetsTheBotsAnswer() {
        PreviewActivity preview = start(PreviewActivity.class);
        ((EditText) preview.findViewById(R.id.ed_text)).setText("hello");
        preview.findViewById(R.id.btn_send).performClick();
        // Two seconds gives the bot's reply time to arrive.
        idle(2);
        RecyclerView chat = preview.findViewById(R.id.rcv_chat);
        // Positions 2 and 3 hold the sent message and the answer, so two items come before them.
        assertEquals(4, chat.getAdapter().getItemCount());
        TextView sent = chat.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_send);
        assertEquals("hello", sent.getText().toString());
        TextView answer = chat.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_receive);
        // The answer's wording isn't fixed; only its closing punctuation is checked.
        assertTrue(answer.getText().toString().endsWith("?") || answer.getText().toString().endsWith("."));
    }
}

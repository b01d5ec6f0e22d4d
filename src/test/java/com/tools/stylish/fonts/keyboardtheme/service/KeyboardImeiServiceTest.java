/*
 * Runs the keyboard service through the harness and checks what reaches the editor. The tests
 * cover typing across the shift and symbol pages, text and done keys, starting a later field, and
 * the saved size and key-press preview. They also cover an applied theme's key drawings, the emoji
 * and kaomoji panels, the panel's delete, completions in the candidate strip, reloading the key
 * sound, and sharing a downloaded image. Native graphics mode lets drawn pixels be compared.
 */
package com.tools.stylish.fonts.keyboardtheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.GridView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;
import com.tools.stylish.fonts.keyboardtheme.ui.component.Screens;
import com.tools.stylish.fonts.keyboardtheme.ui.component.test_keyboard.TestKeyboardActivity;

import app.model.ThemePreviewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardImeiServiceTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own harness.
     */
    private final KeyboardHarness keyboard = new KeyboardHarness();

    @Before
    public void freshPreferences() throws Exception {
        // Every test starts from the preferences that Screens.freshPreferences sets up, so size,
        // sound or theme don't carry over.
        Screens.freshPreferences();
    }

    @Test
    public void typingTheKeysCommitsTextAndDeleteRemovesTheLastCharacter() {
        keyboard.start();
        // Because key looks codes up on the shown page, the second shift is what lets the
        // lower-case 'i' be found.
        keyboard.press(Keyboard.KEYCODE_SHIFT);
        keyboard.press('H');
        keyboard.press(Keyboard.KEYCODE_SHIFT);
        keyboard.press('i');
        keyboard.press(' ');
        // Mode change leaves the letters for the first symbol page, where '1' is.
        keyboard.press(Keyboard.KEYCODE_MODE_CHANGE);
        keyboard.press('1');
        // The eighth key: shift on a symbol page turns to the other page, whatever the count.
        keyboard.press(Keyboard.KEYCODE_SHIFT);
        keyboard.press('\u03c0');
        assertEquals("Hi 1\u03c0", keyboard.editor.getText().toString());

        keyboard.press(Keyboard.KEYCODE_DELETE);
        // An extra idle lets any work that delete posted run before the text is read; the last
        // character is removed, leaving "Hi 1".
        KeyboardHarness.idle();
        assertEquals("Hi 1", keyboard.editor.getText().toString());
    }

    @Test
    public void aKeysTextLeavesTheCursorAfterItAndDoneSendsAWholeEnter() {
        keyboard.start();
        // onText is called directly, as a key with text would call it. The cursor ends after ":)",
        // so the next 'a' follows it, giving ":)a".
        keyboard.ime.onText(":)");
        keyboard.press('a');
        assertEquals(":)a", keyboard.editor.getText().toString());

        // Done goes straight to onKey. The recorded events show it becomes a down and an up of
        // Enter rather than committed text.
        keyboard.ime.onKey(Keyboard.KEYCODE_DONE, null);
        assertEquals(2, keyboard.sentKeys.size());
        assertEquals(KeyEvent.ACTION_DOWN, keyboard.sentKeys.get(0).getAction());
        assertEquals(KeyEvent.ACTION_UP, keyboard.sentKeys.get(1).getAction());
        assertEquals(KeyEvent.KEYCODE_ENTER, keyboard.sentKeys.get(1).getKeyCode());
    }

    @Test
    public void aLaterFieldStartsLowerCaseAndTheSecondSymbolPageTypesItsSymbols() {
        keyboard.start();
        keyboard.press('h');
        // After nextField, 'h' must be found in lower case, so the new field does not start
        // shifted.
        keyboard.nextField();
        keyboard.press('h');
        keyboard.press('i');
        keyboard.press(Keyboard.KEYCODE_SHIFT);
        keyboard.press('A');
        keyboard.press(Keyboard.KEYCODE_MODE_CHANGE);
        // Mode change and then shift reach the second symbol page, where the key typed next is
        // found.
        keyboard.press(Keyboard.KEYCODE_SHIFT);
        keyboard.press('\u03c0');
        assertEquals("hiA\u03c0", keyboard.editor.getText().toString());
    }

    @Test
    public void theSavedKeyboardSizeAndKeyPressShapeTheNextKeyboard() {
        keyboard.start();
        // The usual height under default preferences is the yardstick for the sizes set below.
        int usual = keyboard.ime.keyboardView.getHeight();
        // At the default size the keyboard has the height that the qwerty layout XML gives on its
        // own.
        assertEquals(new Keyboard(keyboard.ime, R.xml.qwerty).getHeight(), keyboard.ime.keyboardView.getKeyboard().getHeight());
        // The key-press preview is off by default, so holding 'a' shows none.
        assertFalse(keyboard.previewShowsWhileHolding('a'));

        // Saved preferences take effect only from the next field. Size 4 gives a shorter keyboard
        // and size 20 a taller one, judged only against the measured usual height.
        SharedPreUtils.setKeyboardSize(4);
        SharedPreUtils.setKeyPress(true);
        keyboard.nextField();
        assertTrue(keyboard.ime.keyboardView.getHeight() < usual);
        assertTrue(keyboard.previewShowsWhileHolding('a'));
        // Even with previews on, holding delete shows no preview.
        assertFalse(keyboard.previewShowsWhileHolding(Keyboard.KEYCODE_DELETE));

        SharedPreUtils.setKeyboardSize(20);
        keyboard.nextField();
        assertTrue(keyboard.ime.keyboardView.getHeight() > usual);
    }

    @Test
    public void anAppliedThemeDrawsTheShownKeys() {
        keyboard.start();
        ThemePreviewModel theme = new ThemePreviewModel(120, "file:///android_asset/theme/theme_120.png", "file:///android_asset/background/background_120.png",
                "Theme 120", "theme_120", null, null, null, null, null, false, false, 1);
        // The activity gets the theme as its THEME_PREVIEW_MODEL extra, and its apply button
        // applies the theme.
        Robolectric.buildActivity(TestKeyboardActivity.class, new Intent().putExtra("THEME_PREVIEW_MODEL", theme)).setup().get()
                .findViewById(R.id.btn_apply_now).performClick();
        // Idling lets the applied theme reach the running service before the keys are drawn.
        KeyboardHarness.idle();
        // Drawing the view into a 1080-wide bitmap at the view's height gives pixels to compare
        // without a window.
        Bitmap shown = Bitmap.createBitmap(1080, keyboard.ime.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        keyboard.ime.keyboardView.draw(new Canvas(shown));
        Bitmap key = BitmapFactory.decodeResource(keyboard.ime.getResources(), R.drawable.color_10_key);
        Bitmap space = BitmapFactory.decodeResource(keyboard.ime.getResources(), R.drawable.color_10_space);
        Keyboard.Key q = keyboard.ime.keyboardView.getKeyboard().getKeys().get(0);
        // Compares a point 8 px into the first key from its top-left corner with pixel (4, 4) of
        // the key drawable; a key at (0, 0) is sampled at (8, 8).
        assertEquals(key.getPixel(4, 4), shown.getPixel(q.x + 8, q.y + 8));
        for (Keyboard.Key k : keyboard.ime.keyboardView.getKeyboard().getKeys()) {
            // Space keys are checked against the separate space drawable, not the key one.
            if (k.codes[0] == ' ') {
                assertEquals(space.getPixel(4, 4), shown.getPixel(k.x + 8, k.y + 8));
            }
        }
    }

    @Test
    public void emojiAndKaomojiTapsInsertTheirText() throws Exception {
        keyboard.start();
        // The panel lists load in the background, and the emoji grid needs them to have items.
        keyboard.awaitEmojiLists();
        keyboard.press(-1306);
        // After the -1306 key the image layout is visible; the emoji button then opens the emoji
        // grid.
        assertEquals(View.VISIBLE, keyboard.ime.imageLayout.getVisibility());
        keyboard.ime.emojiButton.performClick();
        GridView emoji = keyboard.shownGrid();
        emoji.performItemClick(null, 0, 0);
        emoji.performItemClick(null, 1, 1);
        // Two emojis are tapped and delete removes the second one whole, leaving the first, code
        // point 0x1f600. A code point above 0xFFFF takes two Java chars, so this checks that
        // delete removes both.
        keyboard.ime.deleteButton.performClick();
        assertEquals(new String(Character.toChars(0x1f600)), keyboard.editor.getText().toString());

        // The char tab switches the pager to kaomoji, and the text of its first item must end up
        // at the end of the editor's text.
        keyboard.ime.charTab.performClick();
        GridView kaomoji = keyboard.shownGrid();
        kaomoji.performItemClick(null, 0, 0);
        assertTrue(keyboard.editor.getText().toString().endsWith(keyboard.ime.textEmoticons.get(0).keyEmoji));
    }

    @Test
    public void thePanelsDeleteTakesAQuestionMarkAloneAndAHeldDeleteStopsWhenCancelled() {
        keyboard.start();
        keyboard.press('a');
        keyboard.press('b');
        keyboard.press(Keyboard.KEYCODE_MODE_CHANGE);
        keyboard.press('?');
        // The '?' typed from the symbol page is removed on its own by the panel's delete, leaving
        // "ab".
        keyboard.ime.deleteButton.performClick();
        assertEquals("ab", keyboard.editor.getText().toString());

        // A long click starts a repeating delete. The cancel event must stop it, so after three
        // seconds of idling the text is still "ab".
        keyboard.ime.deleteButton.performLongClick();
        long now = SystemClock.uptimeMillis();
        keyboard.ime.deleteButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("ab", keyboard.editor.getText().toString());
    }

    @Test
    public void completionsShowInTheStripAndATapCommitsOne() {
        keyboard.start();
        View strip = keyboard.ime.onCreateCandidatesView();
        CompletionInfo[] completions = {new CompletionInfo(1, 0, "hello"), new CompletionInfo(2, 1, "help")};
        keyboard.ime.onDisplayCompletions(completions);
        // The strip is measured at 1080 wide with whatever height it asks for, laid out, and drawn
        // once before the tap, as it would be on screen.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        strip.draw(new Canvas(Bitmap.createBitmap(1080, strip.getHeight(), Bitmap.Config.ARGB_8888)));
        // The first word spans its text width plus padding on both sides, so a tap 10 px past that
        // lands on the second word. For example, 60 px of text with 20 px of padding gives 100,
        // and the tap at 110 commits "help".
        float helloWidth = keyboard.ime.candidateView.textPaint.measureText("hello") + 2 * keyboard.ime.candidateView.verticalPadding;
        KeyboardHarness.tap(strip, helloWidth + 10, strip.getHeight() / 2f);
        assertEquals(1, keyboard.committedCompletions.size());
        assertEquals("help", keyboard.committedCompletions.get(0).getText().toString());
    }

    @Test
    public void aSoundBroadcastReloadsTheChosenSound() {
        // Every media source reports a length of 100 ms, so the shadow player can prepare any
        // path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        keyboard.start();
        SharedPreUtils.setSound(true);
        SharedPreUtils.setPathSound("file:///android_asset/sounds/click.wav");
        MediaPlayer before = keyboard.ime.mediaPlayer;
        // The broadcast is sent synchronously, so the service has reloaded its sound before the
        // next line runs.
        LocalBroadcastManager.getInstance(keyboard.ime).sendBroadcastSync(new Intent("sound_keyboard"));
        assertNotNull(keyboard.ime.mediaPlayer);
        // A different player object in the prepared state shows the sound was reloaded rather than
        // the old player kept.
        assertNotSame(before, keyboard.ime.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(keyboard.ime.mediaPlayer).getState());
        keyboard.press('a');
        // A key press then plays the new player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(keyboard.ime.mediaPlayer).getState());
    }

    @Test
    public void aDownloadedImageIsSharedIntoTheEditorsApp() throws Exception {
        // On a device the downloads folder lies in the external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MoijiKeyboard");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "cat.jpg"))) {
            out.write(new byte[] {1, 2, 3});
        }
        // The editor's uid is given a package name, and the share intent is expected to target
        // that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid(), "com.example.editor");
        keyboard.start();
        // The -1306 key opens the image layout, and makeEmojiButton then shows the grid of
        // downloaded images.
        keyboard.press(-1306);
        keyboard.ime.makeEmojiButton.performClick();
        assertEquals(View.VISIBLE, keyboard.ime.imageGrid.getVisibility());
        // Tapping the only image starts an ACTION_SEND aimed at the editor's package, with a
        // content URI for the file.
        keyboard.ime.imageGrid.performItemClick(null, 0, 0);
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.editor", shared.getPackage());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI keeps the subfolder and file name under the provider's downloads path.
        assertEquals("content://com.tools.stylish.fonts.keyboardtheme.provider/downloads/MoijiKeyboard/cat.jpg", stream.toString());
    }
}

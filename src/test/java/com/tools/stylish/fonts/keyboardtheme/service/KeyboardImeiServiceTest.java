package com.tools.stylish.fonts.keyboardtheme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardImeiServiceTest {
    private KeyboardImeiService ime;
    private EditText editor;
    private final List<CompletionInfo> committedCompletions = new ArrayList<>();

    /** Starts the keyboard over an editor of a running activity, as the system does. */
    private void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(activity);
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(editor);
        activity.setContentView(screen);
        editor.requestFocus();
        // The editor's window has focus, so key events from the keyboard reach it.
        screen.getViewRootImpl().windowFocusChanged(true);
        EditorInfo info = new EditorInfo();
        InputConnection connection = new InputConnectionWrapper(editor.onCreateInputConnection(info), true) {
            @Override
            public boolean commitCompletion(CompletionInfo text) {
                committedCompletions.add(text);
                return super.commitCompletion(text);
            }
        };
        ime = Robolectric.buildService(KeyboardImeiService.class).create().get();
        android.inputmethodservice.AbstractInputMethodService.AbstractInputMethodImpl impl = ime.onCreateInputMethodInterface();
        impl.bindInput(new InputBinding(connection, null, Process.myUid(), Process.myPid()));
        impl.startInput(connection, info);
        // The system has shown the keyboard's window; Robolectric has no window for it, so the
        // input view is shown under the editor instead.
        ReflectionHelpers.setField(ime, "mShowInputRequested", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onShowInputRequested(0, false);
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        ((ViewGroup) ime.rootView.getParent()).removeView(ime.rootView);
        screen.addView(ime.rootView);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the key with this code on the shown keyboard. */
    private void press(int code) {
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                tap(ime.keyboardView, key.x + key.width / 2f, key.y + key.height / 2f);
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void awaitEmojiLists() throws InterruptedException {
        for (int i = 0; i < 200 && (ime.peopleList == null || ime.peopleList.isEmpty() || ime.statusList == null); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private GridView shownGrid() {
        ime.emojiPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        ime.emojiPager.layout(0, 0, 1080, 600);
        return (GridView) ime.emojiPager.getChildAt(0);
    }

    @Test
    public void typingTheKeysCommitsTextAndDeleteRemovesTheLastCharacter() {
        start();
        press(Keyboard.KEYCODE_SHIFT);
        press('H');
        press(Keyboard.KEYCODE_SHIFT);
        press('i');
        press(' ');
        press(Keyboard.KEYCODE_MODE_CHANGE);
        press('1');
        assertEquals("Hi 1", editor.getText().toString());

        press(Keyboard.KEYCODE_DELETE);
        idle();
        assertEquals("Hi ", editor.getText().toString());
    }

    @Test
    public void theThemeInThePreferencesDrawsTheKeys() {
        SharedPreUtils.init(RuntimeEnvironment.getApplication());
        SharedPreUtils.setThemeKeyboard("theme_120");
        start();
        Bitmap shown = Bitmap.createBitmap(1080, ime.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        ime.keyboardView.draw(new Canvas(shown));
        Bitmap key = BitmapFactory.decodeResource(ime.getResources(), R.drawable.color_10_key);
        Bitmap space = BitmapFactory.decodeResource(ime.getResources(), R.drawable.color_10_space);
        Keyboard.Key q = ime.keyboardView.getKeyboard().getKeys().get(0);
        assertEquals(key.getPixel(4, 4), shown.getPixel(q.x + 8, q.y + 8));
        for (Keyboard.Key k : ime.keyboardView.getKeyboard().getKeys()) {
            if (k.codes[0] == ' ') {
                assertEquals(space.getPixel(4, 4), shown.getPixel(k.x + 8, k.y + 8));
            }
        }
    }

    @Test
    public void emojiAndKaomojiTapsInsertTheirText() throws Exception {
        start();
        awaitEmojiLists();
        press(-1306);
        assertEquals(View.VISIBLE, ime.imageLayout.getVisibility());
        ime.em_Button.performClick();
        GridView emoji = shownGrid();
        emoji.performItemClick(null, 0, 0);
        assertEquals(new String(Character.toChars(0x1f600)), editor.getText().toString());

        ime.charTab.performClick();
        GridView kaomoji = shownGrid();
        kaomoji.performItemClick(null, 0, 0);
        assertTrue(editor.getText().toString().endsWith(ime.textEmoticons.get(0).keyEmoji));
    }

    @Test
    public void completionsShowInTheStripAndATapCommitsOne() {
        start();
        View strip = ime.onCreateCandidatesView();
        CompletionInfo[] completions = {new CompletionInfo(1, 0, "hello"), new CompletionInfo(2, 1, "help")};
        ime.onDisplayCompletions(completions);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        strip.draw(new Canvas(Bitmap.createBitmap(1080, strip.getHeight(), Bitmap.Config.ARGB_8888)));
        float helloWidth = ime.candidateView.textPaint.measureText("hello") + 2 * ime.candidateView.verticalPadding;
        tap(strip, helloWidth + 10, strip.getHeight() / 2f);
        assertEquals(1, committedCompletions.size());
        assertEquals("help", committedCompletions.get(0).getText().toString());
    }

    @Test
    public void aSoundBroadcastReloadsTheChosenSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        start();
        SharedPreUtils.setSound(true);
        SharedPreUtils.setPathSound("file:///android_asset/sounds/click.wav");
        MediaPlayer before = ime.mediaPlayer;
        LocalBroadcastManager.getInstance(ime).sendBroadcastSync(new Intent("sound_keyboard"));
        assertNotNull(ime.mediaPlayer);
        assertNotSame(before, ime.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(ime.mediaPlayer).getState());
        press('a');
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ime.mediaPlayer).getState());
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
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(Process.myUid(), "com.example.editor");
        start();
        press(-1306);
        ime.makeEmoji_Button.performClick();
        assertEquals(View.VISIBLE, ime.imageGrid.getVisibility());
        ime.imageGrid.performItemClick(null, 0, 0);
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.example.editor", shared.getPackage());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.tools.stylish.fonts.keyboardtheme.provider/downloads/MoijiKeyboard/cat.jpg", stream.toString());
    }
}

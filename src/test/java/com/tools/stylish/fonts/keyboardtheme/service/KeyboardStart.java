/*
 * Uses the harness to run a short scripted session and writes two PNG snapshots of the keyboard's
 * root view, one before typing and one after an emoji is inserted.
 */
package com.tools.stylish.fonts.keyboardtheme.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runner of README's keyboard start command (not part of the test suite): starts the keyboard
 * over an editor, types a few keys, inserts an emoji from the panel, prints the editor's text and
 * saves pictures of the keyboard under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardStart {
    /**
     * Draws the view at its current laid-out size into a bitmap and writes it as a PNG. The view
     * must already be laid out, because createBitmap rejects a width or height of 0.
     */
    private static void save(View view, String name) throws Exception {
        File folder = new File("target/screens");
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screens/" + name);
    }

    @Test
    public void run() throws Exception {
        KeyboardHarness keyboard = new KeyboardHarness();
        keyboard.start();
        save(keyboard.ime.rootView, "keyboard.png");
        // Shift, 'H', shift again, then lower-case letters and a space, so the editor holds "Hello
        // " before the emoji.
        for (int code : new int[] {Keyboard.KEYCODE_SHIFT, 'H', Keyboard.KEYCODE_SHIFT, 'e', 'l', 'l', 'o', ' '}) {
            keyboard.press(code);
        }
        // The emoji lists are awaited first, because the grid needs items for the tap to insert
        // one.
        keyboard.awaitEmojiLists();
        keyboard.press(-1306);
        keyboard.ime.emojiButton.performClick();
        keyboard.shownGrid().performItemClick(null, 0, 0);
        KeyboardHarness.idle();
        save(keyboard.ime.rootView, "keyboard-emoji.png");
        System.out.println("editor text: " + keyboard.editor.getText());
    }
}

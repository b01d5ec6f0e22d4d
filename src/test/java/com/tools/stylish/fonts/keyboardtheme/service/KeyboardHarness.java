/*
 * Drives the keyboard input method service under Robolectric the way the system would. start
 * builds an activity with a vertical layout and puts a focused editor in it. It then creates the
 * service, binds and starts input on a wrapped connection, and shows the keyboard's root view in
 * that same layout so touches can reach it. The wrapper records every committed completion and
 * sent key event for tests to inspect. nextField repeats the focus and start-input steps for a new
 * editor and swaps in the rebuilt view. press, tap and previewShowsWhileHolding turn key codes
 * into touches at key centres.
 */
package com.tools.stylish.fonts.keyboardtheme.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the keyboard service over an editor of a running activity, as the system does, and taps
 * its keys.
 */
public class KeyboardHarness {
    /**
     * The service under test, set by start; tests reach its views and lists directly.
     */
    public KeyboardImeiService ime;
    /**
     * The editor that currently has focus; focus replaces it, so after nextField this is the
     * newest field.
     */
    public EditText editor;
    /**
     * Filled by the connection wrapper made in focus, in call order, across all editors.
     */
    public final List<CompletionInfo> committedCompletions = new ArrayList<>();
    public final List<KeyEvent> sentKeys = new ArrayList<>();
    private LinearLayout screen;
    /**
     * The input view that was added to the screen last, removed before the next one is added.
     */
    private View shownInputView;
    /**
     * The service's input method interface, kept so that nextField can restart input without
     * binding again.
     */
    private android.inputmethodservice.AbstractInputMethodService.AbstractInputMethodImpl impl;

    /** Starts the keyboard over an editor of a running activity, as the system does. */
    public void start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(screen);
        EditorInfo info = new EditorInfo();
        // The editor is added and focused before the service exists, so its connection is ready
        // for bindInput and startInput.
        InputConnection connection = focus(new EditText(activity), info);
        ime = Robolectric.buildService(KeyboardImeiService.class).create().get();
        impl = ime.onCreateInputMethodInterface();
        impl.bindInput(new InputBinding(connection, null, Process.myUid(), Process.myPid()));
        impl.startInput(connection, info);
        // The system has shown the keyboard's window; Robolectric has no window for it, so the
        // input view is shown under the editor instead.
        ReflectionHelpers.setField(ime, "mShowInputRequested", true);
        ReflectionHelpers.setField(ime, "mDecorViewVisible", true);
        ime.onShowInputRequested(0, false);
        // The input view is created and set by hand before onStartInputView runs for the editor's
        // info.
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        showInputView();
    }

    /** A person taps a later editor while the keyboard is shown: its input starts, then it asks for the keyboard. */
    public void nextField() {
        EditorInfo info = new EditorInfo();
        // There is no second bindInput: the binding from start stays, and only input restarts on
        // the new editor's connection.
        impl.startInput(focus(new EditText(editor.getContext()), info), info);
        // Asking to show again lets the service rebuild its view, and showInputView then puts the
        // new root view on screen.
        ime.onShowInputRequested(0, false);
        showInputView();
    }

    private InputConnection focus(EditText field, EditorInfo info) {
        editor = field;
        // Index 0 puts each new editor on top of the older ones and keeps all editors above the
        // keyboard view, which is always added last.
        screen.addView(editor, 0);
        editor.requestFocus();
        // The editor's window has focus, so key events from the keyboard reach it.
        screen.getViewRootImpl().windowFocusChanged(true);
        // The second argument, true, makes the wrapper's target mutable; the overrides record
        // calls and still pass them on.
        return new InputConnectionWrapper(editor.onCreateInputConnection(info), true) {
            @Override
            public boolean commitCompletion(CompletionInfo text) {
                committedCompletions.add(text);
                return super.commitCompletion(text);
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                sentKeys.add(event);
                return super.sendKeyEvent(event);
            }
        };
    }

    private void showInputView() {
        // The view shown for the last editor makes way for the rebuilt one.
        screen.removeView(shownInputView);
        shownInputView = ime.rootView;
        ((ViewGroup) ime.rootView.getParent()).removeView(ime.rootView);
        screen.addView(ime.rootView);
        // Idling runs whatever the view change posted before a test starts tapping.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks a key up by its first code on the keyboard currently shown. A code missing from this
     * page fails the test, for example a symbol asked for while letters are shown, so each press
     * also checks which page is up.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /** Taps the key with this code on the shown keyboard. */
    public void press(int code) {
        Keyboard.Key key = key(code);
        // Taps the key's centre so the view's key lookup finds this key and not a neighbour; for
        // example, a key at x 0 with width 100 is tapped at x 50.
        tap(ime.keyboardView, key.x + key.width / 2f, key.y + key.height / 2f);
        idle();
    }

    /** Holds the key with this code down, says whether its preview shows, then lets it go. */
    public boolean previewShowsWhileHolding(int code) {
        Keyboard.Key key = key(code);
        long now = SystemClock.uptimeMillis();
        // Down and up are sent separately here, not through tap, so the preview can be read
        // between them.
        ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, key.x + key.width / 2f, key.y + key.height / 2f, 0));
        idle();
        // A hidden preview keeps its window and hides its text.
        boolean shown = ReflectionHelpers.<PopupWindow>getField(ime.keyboardView, "mPreviewPopup").isShowing()
                && ReflectionHelpers.<View>getField(ime.keyboardView, "mPreviewText").getVisibility() == View.VISIBLE;
        // The key is released at the same point 50 ms after the down event.
        ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, key.x + key.width / 2f, key.y + key.height / 2f, 0));
        // A preview lingers a moment after the key is let go.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shown;
    }

    /**
     * Sends a down and an up 50 ms apart at the same point, well short of a long press, so the
     * view sees a plain tap. The caller idles afterwards.
     */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Waits up to 200 rounds of 20 ms, about four seconds, until the people list has items and the
     * status list exists, idling the looper on each round. On timeout it returns quietly and
     * leaves the later steps to fail.
     */
    public void awaitEmojiLists() throws InterruptedException {
        for (int i = 0; i < 200 && (ime.peopleList == null || ime.peopleList.isEmpty() || ime.statusList == null); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * The pager has no window size here, so it is measured and laid out at 1080 × 600 by hand.
     * Only then does it have a page child, and child 0 is taken as the grid being shown.
     */
    public GridView shownGrid() {
        ime.emojiPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        ime.emojiPager.layout(0, 0, 1080, 600);
        return (GridView) ime.emojiPager.getChildAt(0);
    }
}

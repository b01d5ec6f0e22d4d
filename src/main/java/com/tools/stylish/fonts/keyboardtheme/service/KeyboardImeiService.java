/*
 * Runs a soft keyboard as an input method. It builds a view that holds a key grid and an emoji and
 * emoticon panel, turns presses into text committed through the editor's InputConnection, and
 * styles the keys from stored theme preferences. Key presses arrive through onPress, onKey and
 * onRelease, and panel taps through onClick and the delete button's long-press repeater. onKey,
 * onClick, the emoji callback and the repeater read or refresh one cached textBeforeCursor
 * snapshot, which the delete logic uses. Emoji and emoticon lists are filled by a background task
 * started in onInitializeInterface and handed to the pager adapters on tab taps and page changes.
 * Local broadcasts reload the click sound or re-apply the theme, and spell-checker replies reach
 * the candidate strip through showCandidates.
 */
package com.tools.stylish.fonts.keyboardtheme.service;

import callback.EmojiCallback;
import callback.EmojiTabListener;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.tools.stylish.fonts.keyboardtheme.R;
import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;
import com.tools.stylish.fonts.keyboardtheme.utils.view.IconPageIndicator;
import com.tools.stylish.fonts.keyboardtheme.utils.view.MyKeyboardView;

import app.model.CustomKeyboard;
import app.model.EmojiObject;
import app.keyboard.ResourceHelper;
import app.view.CandidateScrollView;

import listener.GridItemClickListener;
import listener.PreviousPageClickListener;
import dispatch.PageTurnClickListener;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import adapter.TextEmoticonPagerAdapter;
import adapter.EmojiPagerAdapter;
import adapter.ImageGridAdapter;

/**
 * One instance is the callback target for three sources: its own keyboard view, clicks on the
 * panel views, and the spell-checker session it opens in onCreate. All three read and change the
 * same fields below.
 */
public class KeyboardImeiService extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, View.OnClickListener,
        SpellCheckerSession.SpellCheckerSessionListener {
    public static final int INITIAL_INDEX = 0;

    /**
     * Incremented at the top of each onKey call, before the key is handled, and never reset in
     * this class. onCreateInputView and the shift case of onKey both test whether it is even to
     * decide whether the upper-case letter layout is forced before toggling. Example: after three
     * presses the count is 3, which is odd, so a rebuilt view sets the lower layout before
     * toggleShift runs.
     */
    public int keyPressCount = 0;

    /**
     * Replaced with a new adapter on each emoji tab tap, so in emoji mode the page listener writes
     * into whichever adapter was created last.
     */
    public EmojiPagerAdapter emojiPagerAdapter;
    public ImageView previousButton;
    public ImageView nextButton;
    /**
     * Opened in onCreateInputView from the private "ikeyboard" file and read for the
     * "enable_sound" flag. onKey, the emoji callback and the delete repeater use it directly, so
     * they rely on onCreateInputView having run first.
     */
    public SharedPreferences preferences;
    /**
     * Composing word kept by this service. The field is final, so each reset is setLength(0) on
     * the same builder. handleBackspace, pickCandidate, onText, onUpdateSelection, onFinishInput
     * and onStartInputView all edit this one instance.
     */
    public final StringBuilder composing = new StringBuilder();
    /**
     * Letter and symbol layouts are rebuilt by loadKeyboards. toggleShift, onKey and
     * updateCapsMode tell which layout is on screen by comparing object identity with
     * keyboardView.getKeyboard(), so a view still holding an instance from before the last
     * loadKeyboards call matches none of them.
     */
    public CustomKeyboard qwertyKeyboard;
    public CustomKeyboard qwertyUpKeyboard;
    public CustomKeyboard symbolsKeyboard;
    public CustomKeyboard symbolsShiftKeyboard;
    /**
     * The layout the service treats as active. onStartInput resets it to the lower letter layout,
     * and onCreateInputView and toggleShift reassign it. switchKeyboard changes only the view, so
     * while a symbol page is shown this field can differ from what keyboardView displays.
     */
    public CustomKeyboard currentKeyboard;
    /**
     * Key grid view found in onCreateInputView. The key handlers ask it which layout is showing
     * and whether that layout is shifted. onKey, onPress and onRelease use it without a check, so
     * they rely on the input view existing.
     */
    public MyKeyboardView keyboardView;
    /**
     * Panel shown in place of the key grid. Key code -1306 in onKey and -10 in onPress reveal it,
     * and the back-to-letters tab hides it again. Its height is set in onCreateInputView from the
     * letter layout height plus 10 dp.
     */
    public RelativeLayout imageLayout;
    /**
     * Grid for downloaded images, filled by the image tab. Its item taps go to a
     * GridItemClickListener that is built with this service.
     */
    public GridView imageGrid;
    /**
     * Tab that hides the panel and brings back the key grid. It is the first entry in tabViews.
     */
    public TextView backToAbcView;
    /**
     * Delete key of the panel, with three listeners. A tap deletes once through onClick, a long
     * click starts the repeater, and the touch listener stops the repeater on release.
     */
    public ImageView deleteButton;
    public RelativeLayout emojiLayout;
    public LinearLayout generalLayout;
    /**
     * Obtained in onCreate after its early-return check. playSystemSound and onKey use it, so
     * system key sounds depend on onCreate getting past that check.
     */
    public AudioManager audioManager;
    /**
     * Player for the asset click sound. loadSound replaces it, playKeySound starts it, and
     * onDestroy releases it.
     */
    public MediaPlayer mediaPlayer;
    public LinearLayout rootView;
    /**
     * Gets an ImageGridAdapter only in onCreateInputView, and only when imageList is already
     * non-empty at that moment.
     */
    public GridView makeEmojiGrid;
    public ImageView emojiButton;
    public ImageView makeEmojiButton;
    /**
     * Shown only when the image tab finds no images, and hidden by every other panel branch. Its
     * own taps pass through onClick without any action.
     */
    public ImageView addEmojiButton;
    public TextView charTab;
    /**
     * Shared pager whose adapter switches between the emoji adapter and the text adapter on tab
     * taps. One page listener, added in onCreateInputView, serves both adapters.
     */
    public ViewPager emojiPager;
    /**
     * True while the text emoticon pager is shown. The emoji and text tabs set it, and
     * onCreateInputView resets it to false. The page listener checks it only on pages 0 to 3, the
     * pages both pagers have.
     */
    public boolean kaomojiMode;
    /**
     * Raw list of the five tab views added in onCreateInputView, in this order: back-to-letters,
     * emoji, text, delete, image. highlightTab casts each element back to View.
     */
    public ArrayList tabViews;
    /**
     * Tab strip that is bound to the pager again after each adapter swap, with the tab count of
     * that adapter.
     */
    public IconPageIndicator tabIndicator;
    /**
     * Created only by a text tab tap, right after kaomojiMode is set to true. So whenever the page
     * listener routes a page here in kaomoji mode, this adapter already exists.
     */
    public TextEmoticonPagerAdapter textAdapter;
    /**
     * Created in onCreate with this service. The rest of this class calls ResourceHelper's static
     * methods rather than this instance.
     */
    public ResourceHelper emojiLoader;

    /**
     * Nine tab icons for the emoji pager. The count matches the 9 passed to setupWithPager and the
     * page cases 0 to 8. Those pages load the people, couple, body, nature, sport, flag, house,
     * objects and symbols lists, in that order.
     */
    public final Object[] emojiIcons = new Object[]{R.mipmap.emoji_1f60a, R.mipmap.emoji_1f46e, R.mipmap.emoji_1f44d, R.mipmap.emoji_1f31e, R.mipmap.emoji_1f6b5_1f3ff,
            R.mipmap.emoji_1f1fb_1f1f3, R.mipmap.emoji_1f492, R.mipmap.emoji_1f696, R.mipmap.emoji_2648};
    /**
     * Four tab titles for the text emoticon pager. They match the 4 passed to setupWithPager and
     * the cases 0 to 3, which in kaomoji mode load the text, kaomoji, love-art and status lists.
     */
    public final Object[] emoticonTexts = new Object[]{"(^_^)", "(>‿◠)✌", "♥LOVE♥", "✌Enter✌"};
    /**
     * Last list handed to showCandidates, possibly null. pickCandidate indexes into it when no
     * editor completions are stored.
     */
    public List<String> candidates;
    /**
     * Set together with pendingData in onStartCommand. onShowInputRequested clears it just before
     * that text is committed, so each received string is committed at most once.
     */
    public boolean hasPendingData = false;
    /**
     * True from the long click until the touch listener sees ACTION_UP or ACTION_CANCEL. This
     * keeps that listener from calling cancel on a repeatTimer that was never created.
     */
    public boolean isLongPressing;
    /**
     * Opened in onCreate and closed in onDestroy. It can be null when no spell checker is enabled,
     * which is why its users check it first.
     */
    public SpellCheckerSession spellSession;
    /**
     * Completions supplied by the editor through onDisplayCompletions, and cleared in
     * onStartInput. While this is non-null, pickCandidate commits from this array for indexes
     * inside it, instead of from the candidates list.
     */
    public CompletionInfo[] completions;
    /**
     * Strip created in onCreateCandidatesView. showCandidates writes its suggestions, selection
     * and scroll position directly, and skips it while it is null.
     */
    public CandidateScrollView candidateView;
    /**
     * Text from the "data_void" extra, waiting to be committed. It is null when the start intent
     * lacked that extra.
     */
    public String pendingData;
    /**
     * Snapshot of up to 99999 characters before the cursor, refreshed by onKey, panel character
     * taps, emoji insertions and repeater ticks. If the editor returns null, String.valueOf yields
     * the four-character text "null", and the delete logic treats that like any other text.
     */
    public String textBeforeCursor;
    /**
     * Fetched again on each onClick that deletes or types a character. It is stored in a field,
     * but each use in that method fetches a fresh one first.
     */
    public InputConnection inputConnection;
    /**
     * The emoji and emoticon lists are assigned by EmojiLoadTask off the main thread and stay null
     * until it runs. The page listener and the tab taps hand them to the adapters, so an adapter
     * built before loading finishes receives null.
     */
    public List<EmojiObject> textEmoticons;
    public List<EmojiObject> loveArtList;
    public List<EmojiObject> statusList;
    public List<EmojiObject> kaomojiList;
    public List<EmojiObject> emoticonList;
    /**
     * Entries from ResourceHelper.listDownloadedImages. The loader task refreshes it, and so does
     * each image tab tap.
     */
    public List<String> imageList;
    public List<EmojiObject> flagList;
    public List<EmojiObject> sportList;
    public List<EmojiObject> peopleList;
    public List<EmojiObject> objectsList;
    public List<EmojiObject> natureList;
    public List<EmojiObject> symbolsList;
    public List<EmojiObject> houseList;
    public List<EmojiObject> bodyList;
    public List<EmojiObject> coupleList;
    public com.facebook.appevents.InternalAppEventsLogger eventLogger;
    /**
     * Width recorded by the last onCreate that found keyboards already built. An unchanged width
     * makes onCreate return before it registers anything.
     */
    public int lastMaxWidth;
    /**
     * Timer for the current long press on the delete button. Each long click replaces it and the
     * touch listener cancels it. Because it restarts itself from onFinish, it runs until it is
     * cancelled.
     */
    public CountDownTimer repeatTimer;

    /**
     * Shift state of the letter layouts. toggleShift flips it and onShowInputRequested resets it
     * to false. Key -2 uses it to pick which letter layout to return to, and onClick upper-cases
     * tapped panel letters while it is true.
     */
    public boolean isShifted = false;
    /**
     * Registered in onCreate with LocalBroadcastManager for the "sound_keyboard" action, so only
     * broadcasts sent inside this app reach it. The action is checked again here before the sound
     * is reloaded.
     */
    public final BroadcastReceiver soundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Objects.equals(intent.getAction(), "sound_keyboard")) {
                String sound = SharedPreUtils.getPathSound().replace("file:///android_asset/", "");
                loadSound(sound);
            }
        }
    };
    /**
     * Registered for "custom_name" and re-applies the stored theme. It can fire before
     * onCreateInputView has found the views. The catch then turns the resulting exception into a
     * printed stack trace instead of letting it escape the receiver.
     */
    public final BroadcastReceiver customReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                applyTheme();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Emoji listeners utilities
     */
    public final EmojiCallback emojiCallback = symbol -> {
        // Called by the text emoticon adapter with the chosen text. Key code 32 makes
        // playSystemSound pick the space bar effect, so emoticon taps sound like the space key.
        if (preferences.getBoolean("enable_sound", false)) {
            playSystemSound(32);
        }
        try {
            // newCursorPosition 1 leaves the cursor right after the inserted text. A null
            // connection throws here, and the catch drops the insertion.
            getCurrentInputConnection().commitText(symbol, 1);
            // Refreshed so the panel's delete button removes the whole emoji.
            textBeforeCursor = String.valueOf(getCurrentInputConnection().getTextBeforeCursor(99999, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    public final EmojiTabListener tabListener = new EmojiTabListener() {

    };
    public final View.OnLongClickListener deleteLongClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            // Set before the timer starts, so the touch listener's release check knows there is a
            // timer to cancel.
            isLongPressing = true;
            // Repeats every 50 milliseconds while the button is held and restarts itself when finished
            repeatTimer = new CountDownTimer(1000L, 50L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For any view other than deleteButton, each tick commits a space instead of
                    // deleting. onCreateInputView attaches this listener to deleteButton alone.
                    if (view == deleteButton) {
                        try {
                            if (preferences.getBoolean("enable_sound", false)) {
                                // -5 equals Keyboard.KEYCODE_DELETE, so playSystemSound plays the
                                // delete effect on every tick.
                                playSystemSound(-5);
                            }
                            InputConnection connection = getCurrentInputConnection();
                            // Reads up to 99999 characters before the cursor, as plain text
                            // whatever CharSequence the editor returns; a failure is
                            // caught below and skips this tick.
                            textBeforeCursor = String.valueOf(connection.getTextBeforeCursor(99999, 0));
                            // With a selection and no composing span, setComposingText("")
                            // replaces the selected text with nothing and the tick ends there. So
                            // a held delete first removes the selection, then removes one unit or
                            // one pair on each later tick.
                            CharSequence selectedText = connection.getSelectedText(0);
                            if (selectedText != null) {
                                connection.setComposingText("", 1);
                                return;
                            }

                            // The length test keeps substring(length - 1) from running on an empty
                            // snapshot, where it would throw StringIndexOutOfBoundsException.
                            if (textBeforeCursor.length() > 0) {
                                try {
                                    // URLEncoder turns a lone trailing low surrogate into "?" and
                                    // so "%3F", which removes two UTF-16 units and takes out a
                                    // whole surrogate-pair emoji at once. A literal '?' encodes
                                    // the same way but removes only itself.
                                    String encoded = URLEncoder.encode(textBeforeCursor.substring(textBeforeCursor.length() - 1), "UTF-8");
                                    if (encoded.equals("%3F") && !textBeforeCursor.endsWith("?")) {
                                        connection.deleteSurroundingText(2, 0);
                                    } else {
                                        connection.deleteSurroundingText(1, 0);
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    // Deletes two single units in two separate calls, the same
                                    // total as the surrogate-pair branch.
                                    connection.deleteSurroundingText(1, 0);
                                    connection.deleteSurroundingText(1, 0);
                                }

                            } else {
                                // An empty snapshot still deletes one unit, leaving it to the
                                // editor to handle an empty field.
                                connection.deleteSurroundingText(1, 0);
                            }

                        } catch (Exception ex) {
                            // An exception, for example from a null connection when no editor is
                            // bound, skips only this tick. The timer keeps running.
                            ex.printStackTrace();
                        }

                    } else {
                        // Uses the space effect to match the space committed just below.
                        if (preferences.getBoolean("enable_sound", false)) {
                            playSystemSound(32);
                        }
                        try {
                            getCurrentInputConnection().commitText(" ", 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFinish() {
                    try {
                        // The countdown lasts 1000 ms with a tick every 50 ms, giving about 20
                        // deletions per second. Restarting from onFinish makes the repeat
                        // open-ended until the touch listener cancels it.
                        repeatTimer.start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            };
            // Start the repeater
            repeatTimer.start();

            // Returning true consumes the event so the touch listener still receives ACTION_UP
            return true;
        }
    };
    /**
     * Attached next to the long-click listener. It first forwards every event to the button, then
     * stops the repeater when a long press ends.
     */
    public final View.OnTouchListener deleteTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Let the button handle the event itself
            v.onTouchEvent(event);

            // Stop repeating once the long press is released or cancelled
            if ((event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && isLongPressing) {
                isLongPressing = false;
                // cancel stops the ticks and also keeps onFinish from running, so the timer does
                // not restart itself.
                repeatTimer.cancel();
            }

            // Every event can be reported as consumed because onTouchEvent above has already let
            // the button run its own click and long-click detection.
            return true;
        }
    };


    /**
     * Deletes one step of input in one of three ways, chosen by the length of the composing word.
     * Example: composing "abc" becomes "ab" and is sent again as the composing text. Composing "a"
     * is cleared and an empty commit ends the composition. With no composing text, a DEL key down
     * and up pair goes to the editor as if a hardware key were pressed.
     */
    public final void handleBackspace() {
        final int length = composing.length();
        if (length > 1) {
            composing.delete(length - 1, length);
            // Sending the shortened builder replaces the editor's whole composing region, and
            // updateCandidates asks for suggestions for the shorter word.
            getCurrentInputConnection().setComposingText(composing, 1);
            updateCandidates();

        } else if (length <= 0) {
            // Real DEL events let the editor apply its own deletion, such as removing a selection
            // or a whole character.
            getCurrentInputConnection()
                    .sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            getCurrentInputConnection()
                    .sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));

        } else {
            composing.setLength(0);
            // Committing the empty string replaces the one-character composing region with nothing
            // and closes that region.
            getCurrentInputConnection().commitText("", 0);
            updateCandidates();
        }
        // Runs after every branch, once the text has changed.
        updateCapsMode(getCurrentInputEditorInfo());
    }

    /**
     * Picks a suggestion by its position in the strip. Editor completions win when the index lies
     * inside that array. Otherwise, and only while a word is being composed, the composing text is
     * replaced by candidates.get(index), committed and then cleared. A negative index with no
     * completions commits the composing word unchanged.
     */
    public final void pickCandidate(int index) {
        if (completions != null && index >= 0 && index < completions.length) {
            CompletionInfo completionInfo = completions[index];
            getCurrentInputConnection().commitCompletion(completionInfo);
            updateCapsMode(getCurrentInputEditorInfo());

        } else if (composing.length() > 0) {
            // When candidates is null or the index is negative, the composing word is kept as
            // typed and committed below.
            if (candidates != null && index >= 0)
                composing.replace(0, composing.length(), candidates.get(index));

            getCurrentInputConnection();
            InputConnection composingConnection = getCurrentInputConnection();
            CharSequence composingSequence = composing;
            // The builder was just replaced, so this check only fails when the chosen candidate is
            // an empty string.
            if (composingSequence.length() > 0) {
                composingConnection.commitText(composingSequence, composing.length());
                composing.setLength(0);
                updateCandidates();
            }
        }
    }


    /**
     * Shows the strip when there are suggestions or when the fullscreen extract view is visible,
     * and never hides it; in this class only onFinishInput hides it. The view gets a copy of the
     * list, while candidates keeps the caller's list for pickCandidate.
     */
    public final void showCandidates(ArrayList suggestions) {
        // && binds tighter than ||, so the strip is shown for a non-empty list, or whenever the
        // extract view is visible, even with a null list.
        if (suggestions != null && suggestions.size() > 0 || isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        // Stored before the view is updated, so pickCandidate indexes the same list that is being
        // shown.
        candidates = suggestions;
        CandidateScrollView view = candidateView;
        if (view != null) {
            // -1 leaves no entry selected in the new list.
            view.selectedIndex = -1;
            view.invalidate();
            // A null list becomes an empty one, so the view's suggestions field is never set to
            // null here.
            view.suggestions = suggestions == null ? new ArrayList<>() : new ArrayList<>(suggestions);
            // Scrolling back to 0,0 brings the first suggestion into view, and requestLayout lets
            // the strip measure itself again for the new entries.
            view.scrollTo(0, 0);
            view.invalidate();
            view.requestLayout();
        }
    }


    /**
     * Loads the click sound and hides the system bars on older platforms. It then sets up the
     * audio manager, the resource helper, the tab list, both local receivers and a spell-checker
     * session.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        // Uses the same asset prefix stripping as soundReceiver.
        String sound = SharedPreUtils.getPathSound().replace("file:///android_asset/", "");
        loadSound(sound);
        // The setSystemUiVisibility flags are used only below API 30. The window behind the input
        // method is reached through the Dialog that getWindow returns.
        if (Build.VERSION.SDK_INT < 30) {
            Window window = this.getWindow().getWindow();
            Objects.requireNonNull(window);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // On a first creation loadKeyboards has not run yet, so this field is null and setup
        // continues. If keyboards already exist and the maximum width is unchanged, the method
        // returns before the receivers, audio manager and spell session are set up.
        if (qwertyKeyboard != null) {
            int maxWidth = this.getMaxWidth();
            if (maxWidth == this.lastMaxWidth) {
                return;
            }

            this.lastMaxWidth = maxWidth;
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        emojiLoader = new ResourceHelper(this);
        tabViews = new ArrayList<>();
        // Both receivers are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(customReceiver, new IntentFilter("custom_name"));
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(soundReceiver, new IntentFilter("sound_keyboard"));

        TextServicesManager textServicesManager = (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // A null bundle and locale, with true as the last argument, ask for a session in the
        // language chosen in the system spell-checker settings. The result can be null when no
        // spell checker is enabled, which updateCandidates and onDestroy check for.
        spellSession = textServicesManager.newSpellCheckerSession(null, null, this, true);

    }

    /**
     * Builds the whole input view. It inflates the layout, makes fresh keyboards, finds the panel
     * views, wires the listeners and the page listener, sizes the image panel, applies the theme
     * and settles the shift state. onStartInputView calls it on every input start, so all views
     * and adapters are new each time.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateInputView() {
        // Inflated with no parent; the framework attaches the returned view.
        rootView = (LinearLayout) this.getLayoutInflater().inflate(R.layout.layout_keyboard, null);
        this.loadKeyboards();
        this.keyboardView = rootView.findViewById(R.id.keyboard);
        // This service receives onPress, onKey, onRelease, onText and the swipe callbacks from the
        // view.
        keyboardView.setOnKeyboardActionListener(this);
        // Key previews start from the stored key-press setting; onPress and onRelease then switch
        // them per key.
        keyboardView.setPreviewEnabled(SharedPreUtils.getKeyPress());
        // currentKeyboard may still be an instance from before loadKeyboards ran just above. The
        // shift block further down replaces it with one of the new letter layouts.
        keyboardView.setKeyboard(currentKeyboard);
        imageGrid = rootView.findViewById(R.id.grvImage);
        makeEmojiGrid = rootView.findViewById(R.id.grvMakeEmoji);

        imageLayout = rootView.findViewById(R.id.lnlImage);
        backToAbcView = rootView.findViewById(R.id.tvBackABC);
        deleteButton = rootView.findViewById(R.id.imgDeleteEmoji);
        generalLayout = rootView.findViewById(R.id.lnlKeyboardGenneral);
        emojiButton = rootView.findViewById(R.id.imgEmoji);
        makeEmojiButton = rootView.findViewById(R.id.imgMakeEmoji);
        addEmojiButton = rootView.findViewById(R.id.imgaddEmoji);
        charTab = rootView.findViewById(R.id.tvChar);
        emojiLayout = rootView.findViewById(R.id.rltEmoji);
        previousButton = rootView.findViewById(R.id.img_previous);
        nextButton = rootView.findViewById(R.id.img_next);
        emojiPager = rootView.findViewById(R.id.vpEmoji);
        RelativeLayout rltViewPager = rootView.findViewById(R.id.rltViewPager);
        // Must be assigned before any key press, emoji tap or long press, because those paths read
        // "enable_sound" from it.
        preferences = getSharedPreferences("ikeyboard", MODE_PRIVATE);

        // Initializing emojiPagerAdapter
        emojiPagerAdapter = new EmojiPagerAdapter(this, emojiIcons, peopleList, tabListener);

        // Initializing ViewPager
        emojiPager.setAdapter(emojiPagerAdapter);

        // Tab strip bound to the pager. The assignment inside the call both resets kaomojiMode to
        // false and passes that value, together with 9 tabs for the emoji icons.
        tabIndicator = rootView.findViewById(R.id.sliding_tabs);
        tabIndicator.setupWithPager(emojiPager, kaomojiMode = false, 9);
        //Initializing page indicator tabs
        tabViews.add(backToAbcView);
        tabViews.add(emojiButton);
        tabViews.add(charTab);
        tabViews.add(deleteButton);
        tabViews.add(makeEmojiButton);

        // The grid gets an adapter only when EmojiLoadTask has already produced a non-empty image
        // list. Otherwise it stays without one, because image tab taps fill imageGrid, not this
        // grid.
        if (imageList != null && imageList.size() > 0) {
            ImageGridAdapter adapter = new ImageGridAdapter(this, imageList);
            makeEmojiGrid.setAdapter(adapter);

        }


        // ImageGrid click events
        imageGrid.setOnItemClickListener(new GridItemClickListener(this));

        // All tabs and the delete button send taps to onClick, which tells them apart by object
        // identity.
        backToAbcView.setOnClickListener(this);

        emojiButton.setOnClickListener(this);
        charTab.setOnClickListener(this);
        addEmojiButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        makeEmojiButton.setOnClickListener(this);
        // A long click starts the 50 ms delete repeater and the touch listener on the next line
        // stops it. A plain tap still reaches onClick and deletes once.
        deleteButton.setOnLongClickListener(deleteLongClick);
        deleteButton.setOnTouchListener(deleteTouchListener);

        //pager listener over indicator
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

            // Loads the list for a newly selected page. Pages 0 to 3 go to the text adapter in
            // kaomoji mode and to the emoji adapter otherwise. Pages 4 to 8 exist only in the
            // nine-page emoji pager, so they skip the mode check. Example: page 2 loads bodyList
            // in emoji mode and loveArtList in kaomoji mode.
            @Override
            public void onPageSelected(int newPosition) {

                switch (newPosition) {
                    case 0:
                        if (!kaomojiMode) {
                            emojiPagerAdapter.setItems(peopleList);
                        } else {
                            textAdapter.setItems(textEmoticons);

                        }
                        break;
                    case 1:
                        if (!kaomojiMode) {
                            emojiPagerAdapter.setItems(coupleList);

                        } else {
                            textAdapter.setItems(kaomojiList);
                        }
                        break;
                    case 2:
                        if (!kaomojiMode) {
                            emojiPagerAdapter.setItems(bodyList);

                        } else {
                            textAdapter.setItems(loveArtList);
                        }
                        break;
                    case 3:
                        if (!kaomojiMode) {
                            emojiPagerAdapter.setItems(natureList);

                        } else {
                            textAdapter.setItems(statusList);
                        }
                        break;
                    case 4:
                        emojiPagerAdapter.setItems(sportList);

                        break;
                    case 5:
                        emojiPagerAdapter.setItems(flagList);

                        break;
                    case 6:
                        emojiPagerAdapter.setItems(houseList);
                        break;
                    case 7:
                        emojiPagerAdapter.setItems(objectsList);
                        break;
                    case 8:
                        emojiPagerAdapter.setItems(symbolsList);
                        break;


                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        emojiPager.addOnPageChangeListener(onPageChangeListener);
        // Changes the existing params object in place, so the new height applies when the panel is
        // next laid out. Example: a keyboard 600 px high on a screen where 10 dp is 30 px gives a
        // 630 px panel.
        ViewGroup.LayoutParams params = imageLayout.getLayoutParams();
        params.height = this.currentKeyboard.getHeight() + ResourceHelper.dpToPx(this, 10.0F);
        // Runs only after generalLayout and keyboardView have been found, because applyTheme
        // writes to both.
        this.applyTheme();
        if (keyboardView != null) {
            // Settles the letter layout and the shift flag. Example with isShifted false and
            // keyPressCount 0: the upper layout is set unshifted, then toggleShift flips isShifted
            // to true and keeps the upper layout, now shifted. With an odd count the lower layout
            // is set first, and toggleShift again ends on the upper layout with isShifted true.
            if (keyPressCount % 2 == 0) {
                this.currentKeyboard = qwertyUpKeyboard;
            } else {
                this.currentKeyboard = qwertyKeyboard;
            }
            this.keyboardView.setKeyboard(currentKeyboard);
            currentKeyboard.setShifted(this.isShifted);
            keyboardView.invalidateAllKeys();
            this.toggleShift();
        }

        // Both page-turn listeners receive this service; the second one also gets the argument 1.
        previousButton.setOnClickListener(new PreviousPageClickListener(this));
        nextButton.setOnClickListener(new PageTurnClickListener(this, 1));
        return rootView;
    }

    /**
     * Called by the framework after onCreate and again on configuration changes. Each call starts
     * a fresh EmojiLoadTask and rebuilds the four layouts.
     */
    @Override
    public final void onInitializeInterface() {
        super.onInitializeInterface();
        // execute returns at once. The list fields keep their previous values, null on the first
        // run, until doInBackground assigns them.
        new EmojiLoadTask().execute();
        this.loadKeyboards();
    }

    /**
     * Toggles case or symbol page, depending on which layout is on screen. On a letter layout it
     * flips isShifted and shows the matching upper or lower layout. On a symbol layout it swaps to
     * the other symbol page without touching isShifted. Any other keyboard is left alone. Example:
     * on the first symbol page it shows the second page, marked shifted.
     */
    public final void toggleShift() {
        if (null != this.keyboardView) {
            final Keyboard keyboard = keyboardView.getKeyboard();
            if (this.qwertyKeyboard == keyboard || this.qwertyUpKeyboard == keyboard) {
                this.isShifted = !this.isShifted;
                if (isShifted) {
                    this.currentKeyboard = this.qwertyUpKeyboard;
                } else {
                    this.currentKeyboard = this.qwertyKeyboard;

                }
                this.keyboardView.setKeyboard(this.currentKeyboard);
                // setShifted records the layout's shift state, which the view's isShifted reports
                // when onKey decides whether to upper-case a code.
                this.currentKeyboard.setShifted(this.isShifted);
                // invalidateAllKeys redraws every key, so the new labels show at once.
                keyboardView.invalidateAllKeys();

            } else if (this.symbolsKeyboard == keyboard) {
                // The outgoing page is marked shifted before the swap and the incoming page after
                // it, so both symbol pages report shifted while the second one is shown.
                symbolsKeyboard.setShifted(true);
                this.switchKeyboard(symbolsShiftKeyboard);
                symbolsShiftKeyboard.setShifted(true);
            } else if (this.symbolsShiftKeyboard == keyboard) {
                // Going back to the first symbol page clears the shifted mark on both pages.
                symbolsShiftKeyboard.setShifted(false);
                this.switchKeyboard(symbolsKeyboard);
                symbolsKeyboard.setShifted(false);
            }
        }
    }

    /**
     * Each call creates new instances, so the identity checks in toggleShift, onKey and
     * updateCapsMode match only the keyboards from the latest call.
     */
    public final void loadKeyboards() {
        this.qwertyKeyboard = new CustomKeyboard(this, R.xml.qwerty);
        this.qwertyUpKeyboard = new CustomKeyboard(this, R.xml.qwerty_up);
        this.symbolsKeyboard = new CustomKeyboard(this, R.xml.symbols);
        this.symbolsShiftKeyboard = new CustomKeyboard(this, R.xml.symbols_shift);
        new CustomKeyboard(this, R.xml.number);
    }

    /**
     * Replaces the click-sound player. The argument only decides whether to do the work: null or
     * "Silent" skips it. The asset actually opened is the stored sound path, read again with its
     * asset URL prefix stripped. The old player is stopped and released only after openFd
     * succeeds, so a missing asset keeps the previous sound.
     */
    public final void loadSound(String key) {
        if (!(key == null || key.equals("Silent"))) {
            AssetFileDescriptor afd;
            try {
                afd = getAssets().openFd(SharedPreUtils.getPathSound().replace("file:///android_asset/", ""));
                if (this.mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
                this.mediaPlayer.prepare();
                // prepare loads the sound synchronously, so the player is ready when playKeySound
                // starts it. MediaPlayer allows the descriptor to be closed as soon as
                // setDataSource returns.
                afd.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Sends the file at path to the app that owns the focused editor. If that app has no activity
     * for an image share, a toast is shown and the path is typed as text instead. Only
     * ActivityNotFoundException is caught here, so other failures, such as FileProvider rejecting
     * the path, reach the caller.
     */
    public final void shareImage(String path) {

        try {

            //Creating share emoji intent
            Intent sendEmojiIntent = createShareIntent(getApplicationContext(), getCurrentInputBinding(), path);

            // Starting from the application context works because createShareIntent adds
            // FLAG_ACTIVITY_NEW_TASK.
            getApplicationContext().startActivity(sendEmojiIntent);

        } catch (ActivityNotFoundException e) {

            // No activity can handle the share; insert the text instead
            Toast toast = Toast.makeText(
                    getApplicationContext(),
                    getResources().getString(R.string.share_image_fail),
                    Toast.LENGTH_SHORT
            );
            // Centred toast, moved 10 px down.
            toast.setGravity(Gravity.CENTER, 0, 10);
            // The path is committed as plain text; String.valueOf turns a null path into "null".
            getCurrentInputConnection().commitText(String.valueOf(path), 1);
            toast.show();

            e.printStackTrace();
        }
    }

    /**
     * The strip gets a reference back to this service. candidateView stays null until the
     * framework calls this method, and showCandidates skips the view until then.
     */
    @Override
    public final View onCreateCandidatesView() {
        this.candidateView = new CandidateScrollView(this);
        this.candidateView.setService(this);
        return this.candidateView;
    }

    @Override
    public final void onDestroy() {
        // Failures while unregistering and releasing are swallowed so super.onDestroy always runs.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(customReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(soundReceiver);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            if (spellSession != null) {
                spellSession.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

    }


    /**
     * Stores the editor's completions for pickCandidate and shows their texts. A null array clears
     * the strip. Null entries and entries whose text cannot be read are left out, so strip
     * positions match completion positions only when nothing was skipped. Example: [a, null, b]
     * shows two entries while the array holds three.
     */
    @Override
    public final void onDisplayCompletions(CompletionInfo[] completionInfos) {
        this.completions = completionInfos;
        if (completionInfos == null) {
            // showCandidates(null) also sets candidates to null.
            this.showCandidates(null);
        } else {
            ArrayList arrayList = new ArrayList();
            for (CompletionInfo completionInfo : completionInfos) {
                if (completionInfo != null) {
                    try {
                        arrayList.add(completionInfo.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // If every entry was skipped, showCandidates gets an empty list and shows the strip
            // only when the extract view is visible.
            this.showCandidates(arrayList);
        }
    }

    /**
     * Ends an input session. It closes key popups, clears the composing word and its suggestions,
     * and hides the candidate strip.
     */
    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        if (this.keyboardView != null) {
            this.keyboardView.closing();
        }

        composing.setLength(0);
        updateCandidates();
        setCandidatesViewShown(false);

    }


    /**
     * Back closes any key popup but still goes on to the superclass. Returning false for Enter
     * leaves that key unhandled by the service, so the editor receives it.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && null != this.keyboardView && this.keyboardView.isShown()) {
            this.keyboardView.closing();
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Every other key goes to the superclass's default handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Long presses are left entirely to the superclass.
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Main handler for keys of the on-screen keyboard. It counts the press, plays the system
     * effect when "enable_sound" is on, reads the text before the cursor, runs the key's action,
     * then reads the text again. Any exception, such as one from a null connection, is printed and
     * the key is dropped.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onKey(int keyCode, int[] keyCodes) {
        try {
            // Counting before the switch means the shift case sees a count that already includes
            // the current press.
            this.keyPressCount++;
            if (preferences.getBoolean("enable_sound", false)) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.stopBluetoothSco();
                }
                // Play a system sound
                playSystemSound(keyCode);
            }
            // Fetched once and used for the text snapshots and the Done key; the other branches
            // fetch the connection again.
            InputConnection ic = getCurrentInputConnection();
            textBeforeCursor = String.valueOf(ic.getTextBeforeCursor(99999, 0));
            CharSequence selectedText = ic.getSelectedText(0);

            switch (keyCode) {
                // -1306 swaps the key grid for the image panel, the same change onPress makes for
                // -10.
                case -1306:
                    keyboardView.setVisibility(View.GONE);
                    imageLayout.setVisibility(View.VISIBLE);
                    break;
                // -111 opens the system picker for switching input methods, using the delete
                // sound.
                case -111:
                    if (preferences.getBoolean("enable_sound", false)) {
                        playSystemSound(-5);
                    }
                    InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // getSystemService can return null here, in which case a short error toast is
                    // shown instead of the picker.
                    if (imeManager != null) {
                        imeManager.showInputMethodPicker();
                    } else {
                        Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
                    }
                    break;
                // Code 10 sends a full Enter key down and up through a freshly fetched connection
                // instead of committing a newline, so the editor applies its own Enter handling.
                case 10:
                    getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                    break;
                case -5:
                    // handleBackspace trims the composing word, or sends a DEL key pair when
                    // nothing is composed.
                    this.handleBackspace();
                    break;
                // Done is sent as a full ENTER down and up pair too.
                case -4:
                    ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                    break;
                // -2 switches between letters and symbols. From either symbol page it returns to
                // the upper or lower letter layout, according to isShifted. From anything else it
                // opens the first symbol page, marked unshifted. currentKeyboard is not changed
                // here.
                case -2:
                    Keyboard current = keyboardView.getKeyboard();
                    if (current == symbolsKeyboard || current == symbolsShiftKeyboard) {
                        switchKeyboard(isShifted ? qwertyUpKeyboard : qwertyKeyboard);
                    } else {
                        switchKeyboard(symbolsKeyboard);
                        symbolsKeyboard.setShifted(false);

                    }
                    break;
                case -1:
                    // keyPressCount was already incremented for this press. On an even count a
                    // letter layout gets the upper layout forced before toggling; the symbol
                    // layouts only toggle. Example: the first shift press gives count 1, so it
                    // only toggles.
                    if (keyPressCount % 2 == 0 && keyboardView.getKeyboard() != symbolsKeyboard
                            && keyboardView.getKeyboard() != symbolsShiftKeyboard) {
                        this.currentKeyboard = this.qwertyUpKeyboard;
                        keyboardView.setKeyboard(currentKeyboard);
                        currentKeyboard.setShifted(this.isShifted);
                        keyboardView.invalidateAllKeys();
                    }
                    // toggleShift then flips isShifted and shows the matching letter layout, or
                    // swaps the symbol pages.
                    this.toggleShift();
                    break;
                // Ordinary key. Upper-cased only while the input view is shown and the keyboard
                // view reports shifted, which the second symbol page also does; its symbols stay
                // as they are. The code is then cast to a single char.
                default:
                    // Character.toUpperCase works on the int code point. Example: with shift on,
                    // code 97 becomes 65 and "A" is committed. Code 49 stays the digit "1".
                    int code = this.isInputViewShown() && keyboardView.isShifted()
                            && keyboardView.getKeyboard() != symbolsShiftKeyboard
                            ? Character.toUpperCase(keyCode) : keyCode;
                    getCurrentInputConnection().commitText(String.valueOf((char) code), 1);
                    break;
            }

            // Read again after the key, so a later panel delete tap works from the text as it now
            // stands.
            textBeforeCursor = String.valueOf(ic.getTextBeforeCursor(99999, 0));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays the asset click for every key, then sets previews. They are off for Enter, space,
     * delete, symbol switch, shift and the picker key. For -10 they are off and the image panel is
     * shown. For all other keys they follow the stored setting.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onPress(int keyCode) {
        this.playKeySound();
        switch (keyCode) {
            case 10:
            case 32:
            case -5:
            case -2:
            case -1:
            case -111:
                // Key previews are kept off for the listed special keys. Other keys show one when
                // the key-press setting is on.
                keyboardView.setPreviewEnabled(false);
                break;

            case -10:
                keyboardView.setPreviewEnabled(false);
                keyboardView.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // The setting is read on every press, so a changed preference applies from the
                // next key.
                keyboardView.setPreviewEnabled(SharedPreUtils.getKeyPress());
                break;
        }


    }

    /**
     * Previews are turned off on every release, so the next onPress decides again.
     */
    @Override
    public final void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Called before the input view is shown. It turns shift off, puts currentKeyboard back on the
     * view, closes popups and commits any text received by onStartCommand. Returning false when
     * anything throws tells the framework not to show the keyboard for this request.
     */
    @Override
    public final boolean onShowInputRequested(int flags, boolean configChange) {
        try {
            isShifted = false;
            if (keyboardView != null) {
                // Giving the view currentKeyboard again replaces a symbol page that was left on
                // screen.
                keyboardView.setKeyboard(currentKeyboard);
                keyboardView.closing();
            }
            // Cleared before the commit, so a failing commit is not retried on the next request.
            if (hasPendingData) {
                hasPendingData = false;
                getCurrentInputConnection().commitText(pendingData, 1);
            }
            return super.onShowInputRequested(flags, configChange);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds an ACTION_SEND intent aimed at the first package registered under the editor's uid.
     * Precondition: the binding must be non-null and its uid must map to at least one package.
     * Otherwise the lookup or packages[0] throws, and the exception reaches the caller.
     */
    @SuppressLint("WrongConstant")
    public static Intent createShareIntent(Context context, InputBinding inputBinding, String path) {
        // getPackagesForUid lists every package that shares the editor's uid; the first one is
        // used.
        String[] packages = context.getPackageManager().getPackagesForUid(inputBinding.getUid());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with FLAG_ACTIVITY_NEW_TASK, this clears the target's existing task before its
        // activity starts.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the receiving app read the content Uri without holding its own permission for this
        // app's provider.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Declared as an image share, with the file sent as this app's content Uri in EXTRA_STREAM.
        sharingIntent.setType("image/*");
        // setPackage limits resolution to that one package's activities.
        sharingIntent.setPackage(packages[0]);
        // The authority is the package name plus ".provider" and must match the provider declared
        // for this app. FileProvider throws IllegalArgumentException for a file outside the paths
        // that provider shares.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        return sharingIntent;
    }

    /**
     * Inserts multi-character key text. Any composing word is committed first, and both commits
     * sit in one batch edit, so the editor sees a single change. With no connection, nothing
     * happens.
     */
    @Override
    public final void onText(CharSequence text) {
        InputConnection ic = this.getCurrentInputConnection();
        if (ic != null) {
            ic.beginBatchEdit();
            if (composing.length() > 0) {
                InputConnection composingConnection = getCurrentInputConnection();
                CharSequence composingSequence = composing;
                if (composingSequence.length() > 0) {
                    composingConnection.commitText(composingSequence, composing.length());
                    composing.setLength(0);
                    updateCandidates();
                }
            }

            ic.commitText(text, 1);
            ic.endBatchEdit();
            // Caps mode is checked after the inserted text is in place.
            updateCapsMode(getCurrentInputEditorInfo());
        }

    }


    /**
     * Drops the composing word when the cursor leaves its end. Example: composing text spans 10 to
     * 13 and the cursor moves to 5, so newSelStart is 5, not 13. The builder is cleared,
     * suggestions are reset, and the editor keeps the text as committed.
     */
    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart,
                                        int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);


        if (this.composing.length() > 0
                && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            this.composing.setLength(0);
            this.updateCandidates();
            InputConnection ic = this.getCurrentInputConnection();
            if (ic != null) {
                // finishComposingText keeps the text in the editor and only removes its composing
                // mark.
                ic.finishComposingText();
            }
        }
    }

    /**
     * Takes the "data_void" string extra from a start request, but only while the input view
     * exists. The text is committed later in onShowInputRequested, not here, and a second request
     * before that replaces it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (!(intent == null || keyboardView == null)) {
            this.pendingData = intent.getStringExtra("data_void");
            hasPendingData = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each new editor starts on the lower letter layout with no completions left over from the
     * previous editor.
     */
    @Override
    public final void onStartInput(EditorInfo editorInfo, boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        // onCreateInputView, run from onStartInputView, later replaces this with a new layout
        // instance.
        currentKeyboard = qwertyKeyboard;
        this.completions = null;
    }

    /**
     * Clears the composing state and rebuilds the input view through onCreateInputView, so the
     * theme and preview settings are read again each time a field gains input.
     */
    @Override
    public final void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        composing.setLength(0);
        updateCandidates();
        // setInputView replaces the previous input view with the new one.
        setInputView(onCreateInputView());
        // The rebuild flips shift; each new input starts lower-case with shift off.
        if (isShifted) {
            toggleShift();
        }
    }


    /**
     * Plays the prepared asset click when the sound setting is on and the stored path is neither
     * "Silent" nor empty. A null player, for example when loadSound never succeeded, throws inside
     * the try and the click is skipped.
     */
    public final void playKeySound() {
        try {
            if (!SharedPreUtils.isSound() || SharedPreUtils.getPathSound().equals("Silent") || SharedPreUtils.getPathSound().equals("")) {
                return;
            }
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a key code to a system key-click effect at volume 0.8, on the 0 to 1 scale. Example: -5
     * gives the delete effect, 10 the return effect and 32 the space bar effect. Every other code,
     * including -111, gives the standard effect.
     */
    public final void playSystemSound(int keyCode) {
        float volume = (float) 0.8;
        if (keyCode == Keyboard.KEYCODE_DELETE) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume);
        } else if (keyCode == 10) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, volume);
        } else if (keyCode == 32) {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, volume);
        } else {
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);
        }

    }

    @Override
    public final void swipeDown() {
    }

    /**
     * A left swipe on the keyboard deletes like the delete key; the other three swipes do nothing.
     */
    @Override
    public final void swipeLeft() {
        handleBackspace();
    }

    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }

    /**
     * Highlights one tab. The matching view gets #AF000000, black at alpha 0xAF, about 69 percent
     * opaque, and every other tab becomes transparent. Passing a view that is not in the list
     * leaves all tabs transparent.
     */
    public final void highlightTab(View tabView) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (tabView == tabViews.get(i)) {
                tabView.setBackgroundColor(Color.parseColor("#AF000000"));

            } else {
                ((View) tabViews.get(i)).setBackgroundColor(Color.TRANSPARENT);

            }
        }
    }

    /**
     * Handles panel taps, telling views apart by identity. The image tab, back-to-letters, delete,
     * emoji tab and text tab each have a branch, and add-button taps do nothing. Any other view
     * commits the first character of its tag.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onClick(View view) {


        if (view == makeEmojiButton) {

            imageList = new ArrayList<>();
            // Read again on every image tab tap, so images downloaded since the last load appear.
            imageList = ResourceHelper.listDownloadedImages();

            // Either way the image tab is highlighted and the emoji pager hidden. With images, the
            // grid gets a new adapter; without them, the add button is shown instead.
            if (imageList != null && imageList.size() > 0) {

                highlightTab(makeEmojiButton);
                imageGrid.setVisibility(View.VISIBLE);
                emojiLayout.setVisibility(View.GONE);
                addEmojiButton.setVisibility(View.GONE);
                imageGrid.setAdapter(new ImageGridAdapter(this, imageList));
            } else {
                highlightTab(makeEmojiButton);
                imageGrid.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.GONE);
                addEmojiButton.setVisibility(View.VISIBLE);

            }
        } else if (view == backToAbcView) {

            // Returns to the key grid and hides the panel, leaving the tab highlights as they
            // were.
            addEmojiButton.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
            keyboardView.setVisibility(View.VISIBLE);

        } else if (view == deleteButton) {
            addEmojiButton.setVisibility(View.GONE);

            // One tap removes the selection, one unit, or a two-unit pair, using the same test as
            // the repeater.
            inputConnection = getCurrentInputConnection();
            CharSequence selectedText = inputConnection.getSelectedText(0);

            if (selectedText != null) {
                inputConnection.setComposingText("", 1);
                return;
            }

            // textBeforeCursor is not re-read here. It is the value cached by the last onKey,
            // onClick, emoji insertion or repeater tick, so it can lag behind the editor.
            if (textBeforeCursor != null && textBeforeCursor.length() > 0) {
                try {
                    // Same two-unit rule as the long-press repeater. A trailing low surrogate
                    // encodes to "%3F" and removes two UTF-16 units; anything else, a literal '?'
                    // too, removes one.
                    String encoded = URLEncoder.encode(textBeforeCursor.substring(textBeforeCursor.length() - 1), "UTF-8");
                    if (encoded.equals("%3F") && !textBeforeCursor.endsWith("?")) {
                        inputConnection.deleteSurroundingText(2, 0);
                    } else {
                        inputConnection.deleteSurroundingText(1, 0);
                    }
                } catch (UnsupportedEncodingException e) {
                    inputConnection.deleteSurroundingText(1, 0);
                    inputConnection.deleteSurroundingText(1, 0);
                }


            } else {
                // With no snapshot, or an empty one, one unit is still deleted.
                inputConnection.deleteSurroundingText(1, 0);
            }


        } else if (view == emojiButton) {
            addEmojiButton.setVisibility(View.GONE);
            highlightTab(emojiButton);

            kaomojiMode = false;
            // A new emoji adapter opens on peopleList with all nine tabs, matching page 0.
            emojiPagerAdapter = new EmojiPagerAdapter(this, emojiIcons, peopleList, tabListener);
            emojiPager.setAdapter(emojiPagerAdapter);
            tabIndicator.setupWithPager(emojiPager, kaomojiMode, 9);
            imageGrid.setVisibility(View.GONE);
            emojiLayout.setVisibility(View.VISIBLE);


        } else if (view == charTab) {
            addEmojiButton.setVisibility(View.GONE);
            // Set before the adapter swap, so the page listener already routes pages 0 to 3 to the
            // text adapter.
            kaomojiMode = true;
            highlightTab(charTab);
            // A new text adapter starts on textEmoticons with four tabs and uses emojiCallback for
            // taps, which commits the chosen text.
            textAdapter = new TextEmoticonPagerAdapter(this, emoticonTexts, textEmoticons, emojiCallback);
            emojiPager.setAdapter(textAdapter);
            tabIndicator.setupWithPager(emojiPager, kaomojiMode, 4);
            imageGrid.setVisibility(View.GONE);
            emojiLayout.setVisibility(View.VISIBLE);
        } else if (view != addEmojiButton) {

            addEmojiButton.setVisibility(View.GONE);
            inputConnection = getCurrentInputConnection();
            // The view must carry a non-null tag whose text is not empty. Otherwise toString or
            // charAt throws, and nothing in this method catches it.
            char character = view.getTag().toString().charAt(0);

            // Only letters are upper-cased, so digits and symbols are committed as tagged.
            // Example: tag "b" with shift on commits "B".
            if (Character.isLetter(character) && this.isShifted) {
                character = Character.toUpperCase(character);
            }

            inputConnection.commitText(String.valueOf(character),
                    1);
            // Refreshed so a following panel delete tap sees the new character.
            textBeforeCursor = String.valueOf(inputConnection.getTextBeforeCursor(99999, 0));


        }
    }

    /**
     * Changes only what the view shows; currentKeyboard and isShifted stay as they are.
     */
    public final void switchKeyboard(CustomKeyboard keyboard) {
        keyboardView.setKeyboard(keyboard);
    }

    /**
     * Styles the keyboard from stored settings. The background image comes from an asset path, and
     * the key drawables, icons and colours come from the theme id. An IOException while loading
     * the background is printed, and theming goes on.
     */
    public final void applyTheme() {
        try {
            // Load background
            Drawable background = Drawable.createFromStream(getAssets().open(SharedPreUtils.getBackground()), null);
            generalLayout.setBackground(background);
            // Clearing the view's own background lets the layout's image show behind the keys.
            keyboardView.setBackground(null);
        } catch (IOException error) {
            error.printStackTrace();
        }


        String keyboard = SharedPreUtils.getThemeKeyboard();

        // The ids "theme_111" to "theme_152", 42 cases, use color_N resources where N is the id
        // number minus 110, so "theme_115" uses color_5. Each case sets the same six properties in
        // the same order. An id outside this list leaves the earlier key styling in place.
        switch (keyboard) {
            // This case and "theme_122" pass white for both setColors arguments; the other cases
            // pass black, then white.
            case "theme_111":
                keyboardView.setKeyDrawables(R.drawable.color_1_shift, R.drawable.color_1_delete, R.drawable.color_1_key, R.drawable.color_1_language, R.drawable.color_1_abc, R.drawable.color_1_dot, R.drawable.color_1_enter);
                keyboardView.setKeyBackground(R.drawable.color_1_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_black);
                keyboardView.setSpaceDrawable(R.drawable.color_1_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_112":
                keyboardView.setKeyDrawables(R.drawable.color_2_shift, R.drawable.color_2_delete, R.drawable.color_2_key, R.drawable.color_2_language, R.drawable.color_2_abc, R.drawable.color_2_dot, R.drawable.color_2_enter);
                keyboardView.setKeyBackground(R.drawable.color_2_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_2_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_113":
                keyboardView.setKeyDrawables(R.drawable.color_3_shift, R.drawable.color_3_delete, R.drawable.color_3_key, R.drawable.color_3_language, R.drawable.color_3_abc, R.drawable.color_3_dot, R.drawable.color_3_enter);
                keyboardView.setKeyBackground(R.drawable.color_3_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_3_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_114":
                keyboardView.setKeyDrawables(R.drawable.color_4_shift, R.drawable.color_4_delete, R.drawable.color_4_key, R.drawable.color_4_language, R.drawable.color_4_abc, R.drawable.color_4_dot, R.drawable.color_4_enter);
                keyboardView.setKeyBackground(R.drawable.color_4_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_4_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_115":
                keyboardView.setKeyDrawables(R.drawable.color_5_shift, R.drawable.color_5_delete, R.drawable.color_5_key, R.drawable.color_5_language, R.drawable.color_5_abc, R.drawable.color_5_dot, R.drawable.color_5_enter);
                keyboardView.setKeyBackground(R.drawable.color_5_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_black, R.mipmap.img_dot_black, R.mipmap.delete_black, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_black, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_5_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            // From this case on, the third setKeyDrawables argument is the color_N_emoji drawable;
            // the five cases above pass color_N_key there.
            case "theme_116":
                keyboardView.setKeyDrawables(R.drawable.color_6_shift, R.drawable.color_6_delete, R.drawable.color_6_emoji, R.drawable.color_6_language, R.drawable.color_6_abc, R.drawable.color_6_dot, R.drawable.color_6_enter);
                keyboardView.setKeyBackground(R.drawable.color_6_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_white, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_6_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_117":
                keyboardView.setKeyDrawables(R.drawable.color_7_shift, R.drawable.color_7_delete, R.drawable.color_7_emoji, R.drawable.color_7_language, R.drawable.color_7_abc, R.drawable.color_7_dot, R.drawable.color_7_enter);
                keyboardView.setKeyBackground(R.drawable.color_7_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_black, R.mipmap.img_dot_white, R.mipmap.delete_black, R.mipmap.emoji_white, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_7_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_118":
                keyboardView.setKeyDrawables(R.drawable.color_8_shift, R.drawable.color_8_delete, R.drawable.color_8_emoji, R.drawable.color_8_language, R.drawable.color_8_abc, R.drawable.color_8_dot, R.drawable.color_8_enter);
                keyboardView.setKeyBackground(R.drawable.color_8_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_black, R.mipmap.img_dot_white, R.mipmap.delete_black, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_8_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_119":
                keyboardView.setKeyDrawables(R.drawable.color_9_shift, R.drawable.color_9_delete, R.drawable.color_9_emoji, R.drawable.color_9_language, R.drawable.color_9_abc, R.drawable.color_9_dot, R.drawable.color_9_enter);
                keyboardView.setKeyBackground(R.drawable.color_9_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_9_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_120":
                keyboardView.setKeyDrawables(R.drawable.color_10_shift, R.drawable.color_10_delete, R.drawable.color_10_emoji, R.drawable.color_10_language, R.drawable.color_10_abc, R.drawable.color_10_dot, R.drawable.color_10_enter);
                keyboardView.setKeyBackground(R.drawable.color_10_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_10_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_121":
                keyboardView.setKeyDrawables(R.drawable.color_11_shift, R.drawable.color_11_delete, R.drawable.color_11_emoji, R.drawable.color_11_language, R.drawable.color_11_abc, R.drawable.color_11_dot, R.drawable.color_11_enter);
                keyboardView.setKeyBackground(R.drawable.color_11_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_11_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_122":
                keyboardView.setKeyDrawables(R.drawable.color_12_shift, R.drawable.color_12_delete, R.drawable.color_12_emoji, R.drawable.color_12_language, R.drawable.color_12_abc, R.drawable.color_12_dot, R.drawable.color_12_enter);
                keyboardView.setKeyBackground(R.drawable.color_12_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_white, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_12_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_123":
                keyboardView.setKeyDrawables(R.drawable.color_13_shift, R.drawable.color_13_delete, R.drawable.color_13_emoji, R.drawable.color_13_language, R.drawable.color_13_abc, R.drawable.color_13_dot, R.drawable.color_13_enter);
                keyboardView.setKeyBackground(R.drawable.color_13_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_13_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_124":
                keyboardView.setKeyDrawables(R.drawable.color_14_shift, R.drawable.color_14_delete, R.drawable.color_14_emoji, R.drawable.color_14_language, R.drawable.color_14_abc, R.drawable.color_14_dot, R.drawable.color_14_enter);
                keyboardView.setKeyBackground(R.drawable.color_14_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_14_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_125":
                keyboardView.setKeyDrawables(R.drawable.color_15_shift, R.drawable.color_15_delete, R.drawable.color_15_emoji, R.drawable.color_15_language, R.drawable.color_15_abc, R.drawable.color_15_dot, R.drawable.color_15_enter);
                keyboardView.setKeyBackground(R.drawable.color_15_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_15_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_126":
                keyboardView.setKeyDrawables(R.drawable.color_16_shift, R.drawable.color_16_delete, R.drawable.color_16_emoji, R.drawable.color_16_language, R.drawable.color_16_abc, R.drawable.color_16_dot, R.drawable.color_16_enter);
                keyboardView.setKeyBackground(R.drawable.color_16_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_16_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_127":
                keyboardView.setKeyDrawables(R.drawable.color_17_shift, R.drawable.color_17_delete, R.drawable.color_17_emoji, R.drawable.color_17_language, R.drawable.color_17_abc, R.drawable.color_17_dot, R.drawable.color_17_enter);
                keyboardView.setKeyBackground(R.drawable.color_17_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_17_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_128":
                keyboardView.setKeyDrawables(R.drawable.color_18_shift, R.drawable.color_18_delete, R.drawable.color_18_emoji, R.drawable.color_18_language, R.drawable.color_18_abc, R.drawable.color_18_dot, R.drawable.color_18_enter);
                keyboardView.setKeyBackground(R.drawable.color_18_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_18_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_129":
                keyboardView.setKeyDrawables(R.drawable.color_19_shift, R.drawable.color_19_delete, R.drawable.color_19_emoji, R.drawable.color_19_language, R.drawable.color_19_abc, R.drawable.color_19_dot, R.drawable.color_19_enter);
                keyboardView.setKeyBackground(R.drawable.color_19_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_19_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_130":
                keyboardView.setKeyDrawables(R.drawable.color_20_shift, R.drawable.color_20_delete, R.drawable.color_20_emoji, R.drawable.color_20_language, R.drawable.color_20_abc, R.drawable.color_20_dot, R.drawable.color_20_enter);
                keyboardView.setKeyBackground(R.drawable.color_20_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_20_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_131":
                keyboardView.setKeyDrawables(R.drawable.color_21_shift, R.drawable.color_21_delete, R.drawable.color_21_emoji, R.drawable.color_21_language, R.drawable.color_21_abc, R.drawable.color_21_dot, R.drawable.color_21_enter);
                keyboardView.setKeyBackground(R.drawable.color_21_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_21_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_132":
                keyboardView.setKeyDrawables(R.drawable.color_22_shift, R.drawable.color_22_delete, R.drawable.color_22_emoji, R.drawable.color_22_language, R.drawable.color_22_abc, R.drawable.color_22_dot, R.drawable.color_22_enter);
                keyboardView.setKeyBackground(R.drawable.color_22_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_22_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_133":
                keyboardView.setKeyDrawables(R.drawable.color_23_shift, R.drawable.color_23_delete, R.drawable.color_23_emoji, R.drawable.color_23_language, R.drawable.color_23_abc, R.drawable.color_23_dot, R.drawable.color_23_enter);
                keyboardView.setKeyBackground(R.drawable.color_23_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_23_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_134":
                keyboardView.setKeyDrawables(R.drawable.color_24_shift, R.drawable.color_24_delete, R.drawable.color_24_emoji, R.drawable.color_24_language, R.drawable.color_24_abc, R.drawable.color_24_dot, R.drawable.color_24_enter);
                keyboardView.setKeyBackground(R.drawable.color_24_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_24_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_135":
                keyboardView.setKeyDrawables(R.drawable.color_25_shift, R.drawable.color_25_delete, R.drawable.color_25_emoji, R.drawable.color_25_language, R.drawable.color_25_abc, R.drawable.color_25_dot, R.drawable.color_25_enter);
                keyboardView.setKeyBackground(R.drawable.color_25_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_25_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_136":
                keyboardView.setKeyDrawables(R.drawable.color_26_shift, R.drawable.color_26_delete, R.drawable.color_26_emoji, R.drawable.color_26_language, R.drawable.color_26_abc, R.drawable.color_26_dot, R.drawable.color_26_enter);
                keyboardView.setKeyBackground(R.drawable.color_26_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_26_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_137":
                keyboardView.setKeyDrawables(R.drawable.color_27_shift, R.drawable.color_27_delete, R.drawable.color_27_emoji, R.drawable.color_27_language, R.drawable.color_27_abc, R.drawable.color_27_dot, R.drawable.color_27_enter);
                keyboardView.setKeyBackground(R.drawable.color_27_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_27_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_138":
                keyboardView.setKeyDrawables(R.drawable.color_28_shift, R.drawable.color_28_delete, R.drawable.color_28_emoji, R.drawable.color_28_language, R.drawable.color_28_abc, R.drawable.color_28_dot, R.drawable.color_28_enter);
                keyboardView.setKeyBackground(R.drawable.color_28_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_28_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_139":
                keyboardView.setKeyDrawables(R.drawable.color_29_shift, R.drawable.color_29_delete, R.drawable.color_29_emoji, R.drawable.color_29_language, R.drawable.color_29_abc, R.drawable.color_29_dot, R.drawable.color_29_enter);
                keyboardView.setKeyBackground(R.drawable.color_29_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_29_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_140":
                keyboardView.setKeyDrawables(R.drawable.color_30_shift, R.drawable.color_30_delete, R.drawable.color_30_emoji, R.drawable.color_30_language, R.drawable.color_30_abc, R.drawable.color_30_dot, R.drawable.color_30_enter);
                keyboardView.setKeyBackground(R.drawable.color_30_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_30_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_141":
                keyboardView.setKeyDrawables(R.drawable.color_31_shift, R.drawable.color_31_delete, R.drawable.color_31_emoji, R.drawable.color_31_language, R.drawable.color_31_abc, R.drawable.color_31_dot, R.drawable.color_31_enter);
                keyboardView.setKeyBackground(R.drawable.color_31_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_31_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_142":
                keyboardView.setKeyDrawables(R.drawable.color_32_shift, R.drawable.color_32_delete, R.drawable.color_32_emoji, R.drawable.color_32_language, R.drawable.color_32_abc, R.drawable.color_32_dot, R.drawable.color_32_enter);
                keyboardView.setKeyBackground(R.drawable.color_32_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_32_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_143":
                keyboardView.setKeyDrawables(R.drawable.color_33_shift, R.drawable.color_33_delete, R.drawable.color_33_emoji, R.drawable.color_33_language, R.drawable.color_33_abc, R.drawable.color_33_dot, R.drawable.color_33_enter);
                keyboardView.setKeyBackground(R.drawable.color_33_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_33_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_144":
                keyboardView.setKeyDrawables(R.drawable.color_34_shift, R.drawable.color_34_delete, R.drawable.color_34_emoji, R.drawable.color_34_language, R.drawable.color_34_abc, R.drawable.color_34_dot, R.drawable.color_34_enter);
                keyboardView.setKeyBackground(R.drawable.color_34_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_34_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_145":
                keyboardView.setKeyDrawables(R.drawable.color_35_shift, R.drawable.color_35_delete, R.drawable.color_35_emoji, R.drawable.color_35_language, R.drawable.color_35_abc, R.drawable.color_35_dot, R.drawable.color_35_enter);
                keyboardView.setKeyBackground(R.drawable.color_35_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_black, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_35_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_146":
                keyboardView.setKeyDrawables(R.drawable.color_36_shift, R.drawable.color_36_delete, R.drawable.color_36_emoji, R.drawable.color_36_language, R.drawable.color_36_abc, R.drawable.color_36_dot, R.drawable.color_36_enter);
                keyboardView.setKeyBackground(R.drawable.color_36_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_36_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_147":
                keyboardView.setKeyDrawables(R.drawable.color_37_shift, R.drawable.color_37_delete, R.drawable.color_37_emoji, R.drawable.color_37_language, R.drawable.color_37_abc, R.drawable.color_37_dot, R.drawable.color_37_enter);
                keyboardView.setKeyBackground(R.drawable.color_37_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_37_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_148":
                keyboardView.setKeyDrawables(R.drawable.color_38_shift, R.drawable.color_38_delete, R.drawable.color_38_emoji, R.drawable.color_38_language, R.drawable.color_38_abc, R.drawable.color_38_dot, R.drawable.color_38_enter);
                keyboardView.setKeyBackground(R.drawable.color_38_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_38_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_149":
                keyboardView.setKeyDrawables(R.drawable.color_39_shift, R.drawable.color_39_delete, R.drawable.color_39_emoji, R.drawable.color_39_language, R.drawable.color_39_abc, R.drawable.color_39_dot, R.drawable.color_39_enter);
                keyboardView.setKeyBackground(R.drawable.color_39_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_39_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_150":
                keyboardView.setKeyDrawables(R.drawable.color_40_shift, R.drawable.color_40_delete, R.drawable.color_40_emoji, R.drawable.color_40_language, R.drawable.color_40_abc, R.drawable.color_40_dot, R.drawable.color_40_enter);
                keyboardView.setKeyBackground(R.drawable.color_40_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_40_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_151":
                keyboardView.setKeyDrawables(R.drawable.color_41_shift, R.drawable.color_41_delete, R.drawable.color_41_emoji, R.drawable.color_41_language, R.drawable.color_41_abc, R.drawable.color_41_dot, R.drawable.color_41_enter);
                keyboardView.setKeyBackground(R.drawable.color_41_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_41_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
            case "theme_152":
                keyboardView.setKeyDrawables(R.drawable.color_42_shift, R.drawable.color_42_delete, R.drawable.color_42_emoji, R.drawable.color_42_language, R.drawable.color_42_abc, R.drawable.color_42_dot, R.drawable.color_42_enter);
                keyboardView.setKeyBackground(R.drawable.color_42_key);
                keyboardView.setKeyIcons(R.mipmap.ic_shift_white, R.mipmap.img_dot_white, R.mipmap.delete_white, R.mipmap.emoji_black, R.mipmap.img_switch_keyboard_white, R.mipmap.enter_white);
                keyboardView.setSpaceDrawable(R.drawable.color_42_space);
                keyboardView.setColorTextSpace(Color.BLACK);
                keyboardView.setColors(Color.parseColor("#000000"), Color.parseColor("#FFFFFF"));
                break;
        }
    }

    /**
     * Asks for suggestions for the composing word. The spell-checker reply arrives later through
     * onGetSentenceSuggestions, which fills the strip; the empty list shown meanwhile clears old
     * entries. With no session, nothing changes. With nothing composed, the strip is cleared.
     */
    public final void updateCandidates() {
        if (this.composing.length() > 0) {
            ArrayList<String> list = new ArrayList<String>();
            if (spellSession != null) {
                TextInfo ti = new TextInfo(composing.toString());
                TextInfo[] infos = new TextInfo[]{ti};
                int suggestionsLimit = 9;
                // Asks for up to 9 suggestions per word.
                spellSession.getSentenceSuggestions(infos, suggestionsLimit
                );
                showCandidates(list);
            }
        } else {
            showCandidates(null);
        }

    }

    /**
     * Only the sentence-level callback below passes suggestions to the strip.
     */
    @Override
    public final void onGetSuggestions(SuggestionsInfo[] results) {
        for (SuggestionsInfo result : results) {
            final int len = result.getSuggestionsCount();
            for (int j = 0; j < len; ++j) {
                result.getSuggestionAt(j);
            }
        }
    }

    /**
     * Acts only when attr is non-null, the lower-case letter layout is on screen, and the current
     * editor has a real input type. In that case the cursor caps mode is queried for attr's input
     * type.
     */
    public final void updateCapsMode(EditorInfo attr) {

        if (attr != null) {

            // The identity check means the upper letter layout and both symbol pages skip the
            // query.
            if (keyboardView == null || qwertyKeyboard != keyboardView.getKeyboard()) {
                return;
            }

            EditorInfo editorInfo = getCurrentInputEditorInfo();

            // TYPE_NULL marks an editor without text support.
            if (editorInfo != null && editorInfo.inputType != InputType.TYPE_NULL) {
                getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
        }

    }

    /**
     * Flattens every suggestion from every sentence and span into one list, in order, and shows
     * it. Example: two spans with three and two suggestions give five entries.
     */
    @Override
    public final void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        ArrayList<String> list = new ArrayList<String>();
        for (SentenceSuggestionsInfo result : results) {
            final int n = result.getSuggestionsCount();
            for (int i = 0; i < n; ++i) {
                final SuggestionsInfo si = result.getSuggestionsInfoAt(i);
                final int offset = result.getOffsetAt(i);
                final int length = result.getLengthAt(i);
                final int len = si.getSuggestionsCount();
                for (int j = 0; j < len; ++j) {
                    list.add(si.getSuggestionAt(j));
                }
            }
        }
        // Each reply replaces the strip's contents; an empty reply clears it.
        showCandidates(list);


    }

    // Loads the emoji lists from assets and builds the text emoticon lists
    public final class EmojiLoadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on a background thread. Each list field first gets an empty list and is then
         * replaced by the loaded assets or the built text lists. A reader may therefore find null,
         * an empty list or the final list, depending on how far this task has got.
         */
        @Override
        public final Void doInBackground(Void... params) {
            flagList = new ArrayList<>();
            houseList = new ArrayList<>();
            peopleList = new ArrayList<>();
            objectsList = new ArrayList<>();
            natureList = new ArrayList<>();
            symbolsList = new ArrayList<>();
            sportList = new ArrayList<>();
            bodyList = new ArrayList<>();
            coupleList = new ArrayList<>();
            textEmoticons = new ArrayList<>();
            kaomojiList = new ArrayList<>();
            loveArtList = new ArrayList<>();
            statusList = new ArrayList<>();
            new ArrayList<>();
            emoticonList = new ArrayList<>();
            imageList = new ArrayList<>();
            // Each folder under "emoji/" feeds one emoji pager page, and loadEmojiAssets gets the
            // service as its context.
            peopleList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/people");
            flagList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/flag");
            houseList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/house");
            objectsList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/objects");
            natureList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/nature");
            symbolsList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/symbols");
            sportList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/sport");
            bodyList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/body");
            coupleList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/couple");
            emoticonList = ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/emoticons");
            ResourceHelper.loadEmojiAssets(KeyboardImeiService.this, "emoji/pack");

            // Entries for text pager page 0; every text entry in this task passes two empty
            // strings after its text.
            List<EmojiObject> texts = new ArrayList<EmojiObject>();
            texts.add(new EmojiObject("(n_n)", "", ""));
            texts.add(new EmojiObject("(._.)", "", ""));
            texts.add(new EmojiObject("(-__-)", "", ""));
            texts.add(new EmojiObject("(T_T)", "", ""));
            texts.add(new EmojiObject("(@_@)", "", ""));
            texts.add(new EmojiObject("(O_O)", "", ""));
            texts.add(new EmojiObject("(*^*)", "", ""));
            texts.add(new EmojiObject("(>_<)", "", ""));
            texts.add(new EmojiObject("(^_^)", "", ""));
            texts.add(new EmojiObject("(^O^)", "", ""));
            texts.add(new EmojiObject("(\u00ac_\u00ac)", "", ""));
            texts.add(new EmojiObject("(\u00ac_\u00ac\")", "", ""));
            texts.add(new EmojiObject("(=_=)", "", ""));
            texts.add(new EmojiObject("(!__!)", "", ""));
            texts.add(new EmojiObject("(o_O)", "", ""));
            texts.add(new EmojiObject("(p_q)", "", ""));
            texts.add(new EmojiObject("(o_o)", "", ""));
            texts.add(new EmojiObject("w(^o^)W", "", ""));
            texts.add(new EmojiObject("(=^_^=)", "", ""));
            texts.add(new EmojiObject("(u_u)", "", ""));
            texts.add(new EmojiObject("(\u00fa_\u00fa)", "", ""));
            texts.add(new EmojiObject("(Y_Y)", "", ""));
            texts.add(new EmojiObject("($_$)", "", ""));
            texts.add(new EmojiObject("(\u00f2_\u00f3)", "", ""));
            texts.add(new EmojiObject("(\u2665_\u2665)", "", ""));
            texts.add(new EmojiObject("(xOx)", "", ""));
            texts.add(new EmojiObject("(\u00f4_\u00f4)", "", ""));
            texts.add(new EmojiObject("(z_z)", "", ""));
            texts.add(new EmojiObject("(9_9)", "", ""));
            texts.add(new EmojiObject("(ToT)", "", ""));
            texts.add(new EmojiObject("(;_/~~~", "", ""));
            texts.add(new EmojiObject("(^-^)V", "", ""));
            texts.add(new EmojiObject("(#_#)", "", ""));
            texts.add(new EmojiObject("(U_U)", "", ""));
            texts.add(new EmojiObject("(.-.)", "", ""));
            texts.add(new EmojiObject("(>*-*>)", "", ""));
            texts.add(new EmojiObject("^(*-*)^", "", ""));
            texts.add(new EmojiObject("(^-^)b", "", ""));
            texts.add(new EmojiObject(" \\(*O*)/", "", ""));
            texts.add(new EmojiObject("($v$)", "", ""));
            texts.add(new EmojiObject("(-.-)zzzzz", "", ""));
            texts.add(new EmojiObject("(~_^)", "", ""));
            texts.add(new EmojiObject(" ( )( O . O )( )", "", ""));
            texts.add(new EmojiObject("( L_____L ) ~zzz", "", ""));
            texts.add(new EmojiObject("(>w<)", "", ""));
            texts.add(new EmojiObject("(^;_;^)", "", ""));
            texts.add(new EmojiObject("(\u00f2_\u00f4)", "", ""));
            texts.add(new EmojiObject("(\u00f5_\u00f3)", "", ""));
            textEmoticons = texts;

            // Entries for text pager page 1.
            List<EmojiObject> kaomoji = new ArrayList<EmojiObject>();
            kaomoji.add(new EmojiObject("\u273f\u25d5 \u203f \u25d5\u273f", "", ""));
            kaomoji.add(new EmojiObject("\u2740\u25d5 \u203f \u25d5\u2740", "", ""));
            kaomoji.add(new EmojiObject("\u2741\u25d5 \u203f \u25d5\u2741", "", ""));
            kaomoji.add(new EmojiObject(" (\u25e1\u203f\u25e1\u273f) ", "", ""));
            kaomoji.add(new EmojiObject(" (\u273f\u25e0\u203f\u25e0) ", "", ""));
            kaomoji.add(new EmojiObject("\u2265^.^\u2264", "", ""));
            kaomoji.add(new EmojiObject("(>\u203f\u25e0)\u270c", "", ""));
            kaomoji.add(new EmojiObject(" \u2267\u272f\u25e1\u272f\u2266\u270c", "", ""));
            kaomoji.add(new EmojiObject("\u2267\u25e0\u25e1\u25e0\u2266\u270c", "", ""));
            kaomoji.add(new EmojiObject(" \u2267'\u25e1'\u2266", "", ""));
            kaomoji.add(new EmojiObject("=\u263d", "", ""));
            kaomoji.add(new EmojiObject("\u2267\u25d4\u25e1\u25d4\u2266", "", ""));
            kaomoji.add(new EmojiObject("\u2267\u25c9\u25e1\u25c9\u2266", "", ""));
            kaomoji.add(new EmojiObject("\u2267\u272f\u25e1\u272f\u2266 ", "", ""));
            kaomoji.add(new EmojiObject(" \u2267\u2742\u25e1\u2742\u2266", "", ""));
            kaomoji.add(new EmojiObject("\u2267^\u25e1^\u2266", "", ""));
            kaomoji.add(new EmojiObject(" \u2267\u00b0\u25e1\u00b0\u2266", "", ""));
            kaomoji.add(new EmojiObject("^o^^.^\u1d54\u1d25\u1d54^^", "", ""));
            kaomoji.add(new EmojiObject(" (\u00b0\u2323\u00b0)", "", ""));
            kaomoji.add(new EmojiObject("\u0669(^\u203f^)\u06f6", "", ""));
            kaomoji.add(new EmojiObject("\u0669(\u0361\u0e4f\u032e\u0361\u0e4f)\u06f6", "", ""));
            kaomoji.add(new EmojiObject("=^.^=", "", ""));
            kaomoji.add(new EmojiObject("(\u2022\u203f\u2022)", "", ""));
            kaomoji.add(new EmojiObject("(^L^)", "", ""));
            kaomoji.add(new EmojiObject("(>\u203f\u2665)", "", ""));
            kaomoji.add(new EmojiObject("\u2665\u203f\u2665\u25d9\u203f\u25d9", "", ""));
            kaomoji.add(new EmojiObject("^( \u2018\u203f\u2019 )^^\u203f^\u4e42\u25dc\u25ec\u25dd\u4e42", "", ""));
            kaomoji.add(new EmojiObject("(\u25b0\u02d8\u25e1\u02d8\u25b0)", "", ""));
            kaomoji.add(new EmojiObject("< (^^,) >\u00bb.\u00ab\u0ca0_\u0c43", "", ""));
            kaomoji.add(new EmojiObject("\u0ca5_\u0ca5", "", ""));
            kaomoji.add(new EmojiObject("v_v\u25ba_\u25c4\u25ba.\u25c4", "", ""));
            kaomoji.add(new EmojiObject(" \u0953_\u0954", "", ""));
            kaomoji.add(new EmojiObject("(-\u201d-)", "", ""));
            kaomoji.add(new EmojiObject("(>.._\u2018o\u2019)>^( \u2018-\u2019 )^_", "", ""));
            kaomoji.add(new EmojiObject("\u1d54\u1d25\u1d54", "", ""));
            kaomoji.add(new EmojiObject("\u53e5_\u53e5", "", ""));
            kaomoji.add(new EmojiObject("\u2299\ufe4f\u2299", "", ""));
            kaomoji.add(new EmojiObject("\u2299\ufe3f\u2299", "", ""));
            kaomoji.add(new EmojiObject("(\u2716\u256d\u256e\u2716)", "", ""));
            kaomoji.add(new EmojiObject("\u25cf\ufe3f\u25cf", "", ""));
            kaomoji.add(new EmojiObject("\u25cf\ufe4f\u25cf", "", ""));
            kaomoji.add(new EmojiObject("o(\u2565\ufe4f\u2565)o", "", ""));
            kaomoji.add(new EmojiObject("(\u2500\u203f\u203f\u2500)", "", ""));
            kaomoji.add(new EmojiObject(" \u51f8(\u00ac\u203f\u00ac)\u51f8", "", ""));
            kaomoji.add(new EmojiObject("\u25e4(\u00ac\u203f\u00ac)\u25e5", "", ""));
            kaomoji.add(new EmojiObject("(\u222a \u25e1 \u222a)", "", ""));
            kaomoji.add(new EmojiObject("(*^ -^*)", "", ""));
            kaomoji.add(new EmojiObject("(\u25cf*\u2229_\u2229*\u25cf)", "", ""));
            kaomoji.add(new EmojiObject("\u25d6\u266a_\u266a|\u25d7", "", ""));
            kaomoji.add(new EmojiObject("\u2022(\u231a_\u231a)\u2022", "", ""));
            kaomoji.add(new EmojiObject("\u255a(\u2022\u2302\u2022)\u255d", "", ""));
            kaomoji.add(new EmojiObject("(-\u2019\u0e4f_\u0e4f\u2019-)", "", ""));
            kaomoji.add(new EmojiObject("\u3145.\u3145", "", ""));
            kaomoji.add(new EmojiObject("\u30c5", "", ""));
            kaomoji.add(new EmojiObject("\u0ca0\u256d\u256e\u0ca0", "", ""));
            kaomoji.add(new EmojiObject("\u4e42\u25dc\u25ec\u25dd\u4e42", "", ""));
            kaomoji.add(new EmojiObject("\u00f4\u30ee\u00f4", "", ""));
            kaomoji.add(new EmojiObject("\u2665\u256d\u256e\u2665", "", ""));
            kaomojiList = kaomoji;

            // Entries for text pager page 2. Several contain \n, so committing one inserts several
            // lines.
            List<EmojiObject> loveart = new ArrayList<EmojiObject>();
            loveart.add(new EmojiObject(".-**+_+**-.**-.\n( I L0VE Y0U.)\n\u2018\u201d*,._;\u201d;_,._;\u201d;_,.*\u201d\u2018",
                    "", ""));
            loveart.add(new EmojiObject(".:!iii!:., ,.:!iii!:.\n*. \u00a3\u00f8 / / Ve .*\n\u201d \u2013 .\\ , \\. \u2013 \u201d",
                    "", ""));
            loveart.add(new EmojiObject(":!iii!:., ,.:!iii!:.\n*. \u00a3\u00f8 / / Ve .*\n\u201d \u2013 .\\ , \\. \u2013 \u201d",
                    "", ""));
            loveart.add(new EmojiObject(".:!iii!:.,.:!iii!:.\n*. \u00a3\u00f8Ve .*\n\u201d \u2013 .,. \u2013 \u201d", "", ""));
            loveart.add(new EmojiObject(", ___! !__ ,*\u201d*..*\u201d*,\n/\\_______\\\u201d+ ._. +\u201d\n|_|_[]____|-|-|-|-|-|-",
                    "", ""));
            loveart.add(new EmojiObject(",+\u2019+._.+\u2019+,+\u2019+._.+\u2019+,\n\u2018, I l0ve he0 ,\u2019\n\u201c+._.+\u201d\u201d\u201d\u201d\u201d\u201d+._.+\u201d",
                    "", ""));
            loveart.add(new EmojiObject("-+-._.-+-.\n\u201c. E .\u201d\n.-+-._.-+-. ._.-+-.\n\u201c. Yeu .\u201d a .\u201d\n\u201c+. _.+\u2019 +._.+\u201d",
                    "", ""));
            loveart.add(new EmojiObject("___::__ .-+-._.-+-.\n/\\_______\\ \u201c. T&N .\u201d\n|_|___::___| \u2018+.__.+", "",
                    ""));
            loveart.add(new EmojiObject("\u2026\u2026*.*.*\u2026\u2026*.*.*\u2026..\n.*.*\u2026\u2026*.*..*.*\u2026.*.*.\n*.*\u2026\u2026\u2026\u2026*\u2026\u2026\u2026..*.\n\u2026*.*\u2026\u2026love\u2026..*.*..\n\u2026\u2026*..*\u2026\u2026\u2026..*.*\u2026.\n\u2026\u2026\u2026.*.* .* .*.*\u2026\u2026.\n\u2026\u2026\u2026\u2026..*.*\u2026\u2026\u2026\u2026..\n\u2026\u2026*.*.*\u2026\u2026*.*.*\u2026..\n.*.*\u2026\u2026*.*..*.*\u2026.*.*.\n*.*\u2026\u2026\u2026\u2026*\u2026\u2026\u2026..*.\n\u2026*.*\u2026\u2026you\u2026\u2026*.*..\n\u2026\u2026*..*\u2026\u2026\u2026..*.*\u2026.\n\u2026\u2026\u2026.*.* .* .*.*\u2026\u2026.\n\u2026\u2026\u2026\u2026..*.*\u2026\u2026\u2026\u2026..",
                    "", ""));
            loveart.add(new EmojiObject("____\u2665\u2665\u2665_____\u2665\u2665\u2665_____\n__\u2665_____\u2665_\u2665_____\u2665___\n__\u2665______\u2665______\u2665___\n___\u2665___ LOVE ___\u2665____\n_____\u2665_ YOU _\u2665__ ___\n_______\u2665___\u2665________\n_________\u2665__________",
                    "", ""));
            loveart.add(new EmojiObject("_\u2026\u2026\u2026._,s$$$$$$s.\n.$$$$$$$s$$ss$$$$,\n$$$sss$$$$s$$$$$$$\n$$ss$$$$$$$$$$$$$$\n\u2018$$$s$$$$$$$$$$$$\u2019\n\u2018$$$$$$$$$$$$$$\u2019\nS$$$$$$$$$$$\u2019\n\u2018$$$$$$$$$\u2019\n\u2018$$$$$\u2019\n\u2018$$$\u2019",
                    "", ""));
            loveart.add(new EmojiObject("_.+*****+__+*****+._\n.+\u2026._.+**+__+**+._\u2026.+.\n..*+\u2026.+.__kiss__.+\u2026.+*..\n__*+.*+\u2026love..+*.+*__\n_____..*+..*+*..+*..____",
                    "", ""));
            loveart.add(new EmojiObject("*(\u00a8`\u2022.\u2022\u00b4\u00a8)(\u00a8`\u2022.\u2022\u00b4\u00a8)*\n. **`\u2022.(\u00a8`\u2022.\u2022\u00b4\u00a8)..\u2022\u00b4**\n. . . ***`\u2022.\u00b8.\u2022\u00b4*** . . .\nI___LOVE___YOU",
                    "", ""));
            loveart.add(new EmojiObject("\u2606(\u201d\u2019*.*\u201d\u2019)\u2606\n(\u201d\u2019*.*\u201d\u2019). ,.(\u201d\u2019*.*\u201d\u2019)\n\u2018*., I love you.\u201d\n\u2606 (\u201d\u2019*.*\u201d\u2019)\u2606\n\u2018* \u2606*\u2019\n.*\u201d\u201d+._.+\u201d\u201d*._.+\u201d\u201d*.\n\u201c. \u2606F\u00f6r\u2606ever\u2606 .\u201d\n\u201c+._.+\u201d\u201d+._.+\u201d",
                    "", ""));
            loveart.add(new EmojiObject("*\u201d\u201d+._.+\u201d\u201d*. . . . . . .\n..*. . . I . . .* . . . . . . .\n. . .\u201d+._.+\u201d . . . . . . . . .\n. . . .*\u201d\u201d+._.+\u201d\u201d* . . .\n. . . ..*. Love .* . . . .\n. . . . . . \u201c+._.+\u201d. . . . . .\n. . . . . ..*\u201d\u201d+._.+\u201d\u201d*.\n. . . . . . .*. .You. .*. .\n. . . . . . . . .\u201d+._.+\u201d .",
                    "", ""));
            loveart.add(new EmojiObject("____\u2665\u2665\u2665_____\u2665\u2665\u2665_____\n__\u2665_____\u2665_\u2665_____\u2665___\n__\u2665______\u2665______\u2665__\n___\u2665___ONE___\u2665___\n_____\u2665_LOVE _\u2665__ __\n_______\u2665___\u2665______\n_________\u2665_______\n",
                    "", ""));
            loveart.add(new EmojiObject("GOOD \u2665\n(\u00af`\u2665\u00b4\u00af).N\u0130GHT.\u2665\n.`\u2022.\u00b8.\u2022\u00b4(\u00af`\u2665\u00b4\u00af)..SWEET \u2665\n*****.`\u2022.\u00b8.\u2022\u00b4(\u00af`\u2665\u00b4\u00af)..DREAMS \u2665\n***********.`\u2022.\u00b8.\u2022\u00b4(\u00af`\u2665\u00b4\u00af)..\u2665\n...***************.`\u2022.\u00b8.\u2022\u00b4\u2026\u2026\u2665 \u2665",
                    "", ""));
            loveart.add(new EmojiObject("..... (\u00af`v\u00b4\u00af)\u2665\n.......\u2022.\u00b8.\u2022\u00b4\n....\u00b8.\u2022\u00b4\n... (\n\u263b/\n/\u258c\u2665\u2665\n/ \\ \u2665Type your status message\u2665",
                    "", ""));
            loveart.add(new EmojiObject("``````````` \u272c '\u2727 '\u272c\n````````` __\u265c_\u265c_\u265c__\n``````` `{,,,,,,,,,,,,,,,,,,,,,}\n'``` \u2729`{\u272b/\\/\\\u2730/\\/\u2730/\\/\\\u272b}` \u2729\n'``` \u2656_{\u2656___\u2656__\u2656___.\u2656}_\u2656\n``` {/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\}\n```{,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,}\n``{/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/}\n``{_\u273f_\u2764_\u2740_\u2665_\u273f_\u2665_\u2740_\u2764_\u273f_}",
                    "", ""));
            loveart.add(new EmojiObject("```````` * ` ` * ` ` *\n'```````` 0 ` ` 0 ` ` 0\n```````` ||___||___||\n```` * ` {,,,,,,,,,,,,,,,,,,,} ` *\n```` 0 ` {/\\/\\/\\/\\/\\/\\/\\/\\} ` 0\n'```_||_{_______\u201d_____}_||_\n```{/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\}\n```{,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,,}\n```{/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\/\\}\n```{_____________\u201d________}",
                    "", ""));
            loveart.add(new EmojiObject("\u2605 \u3002\u2605 \u3002\u2605 \u3002\u2605 \u3002\u2605 \u3002\u2605 \u3002\u2605 \u3002\u2605\n\u2605\u02db\u02da\u02db*\u02db\u00b0.\u02db*.\u02db\u00b0\u02db.*\u2605\u02da\u02db*\u02db\u00b0.\u02db*.\u02db\u00b0\u02db.*\u2605Merry*\u2605* \u3002*\u02db.\n\u02db\u00b0_\u2588\u2588_*.\u3002*./ \u2665 \\ .\u02db* .\u02db\u3002.\u02db.*.\u2605* Christmas*\u2605 \u3002*\n\u02db. (\u2022 ..\u2022)*.\u3002*/\u266b.\u266b\\*\u02db.* \u02db_\u03a0_____.\u2665 \u2665 \u02db* \u02db*\n.\u00b0( . \u2022 . ) \u02db\u00b0./\u2022 '\u266b ' \u2022\\.\u02db*./______/~\uff3c*. \u02db*.\u3002\u02db* \u02db.*\u3002\n*(...'\u2022'.. ) *\u02db\u256c\u256c\u256c\u256c\u256c\u02db\u00b0.\uff5c\u7530\u7530 \uff5c\u9580\uff5c\u256c\u256c\u256c\u256c\u256c*\u02da .\u02db ...\n>>>>>>>..&\u2026\u2026Happy New Year 2012\u2026",
                    "", ""));
            loveart.add(new EmojiObject(" Merry\u2605* \u3002 \u2022 \u02da \u02da \u2022\u3002\u2605Christmas\u2605 \u3002* \u3002*\n\u00b0 \u3002 \u00b0 \u02da* _\u03a0_____*\u3002*\u02da\u2605 \u3002* \u3002*\u3002 \u2022 \u02da \u02da \u2022\u3002\u2605\n\u02da \u02db \u2022\u02db\u2022*/______/~\uff3c\u3002\u02da \u02da \u02db\u2605 \u3002* \u3002*\u2605 \u3002* \u3002*\n\u02da \u02db \u2022\u02db\u2022 \uff5c \u7530\u7530\uff5c\u9580\uff5c \u02daAnd a happy new year... to all my facebook family & friends",
                    "", ""));
            loveart.add(new EmojiObject("\u2554\u2550\u2550\u2557\n\u255a\u2557\u2554\u255d\n\u2554\u255d\u255a\u2557\n\u255a\u2550\u2550\u255d\n\u2554\u2557\u2665\u10e6\n\u2551\u2551\u2554\u2550\u2566\u2566\u2566\u2554\u2557\n\u2551\u255a\u2563\u2551\u2551\u2551\u2551\u2554\u2563\n\u255a\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u255d\n\u2554\u2557\u2554\u2557\n\u2551\u2551\u2551\u2551\n\u2551\u255a\u255d\u2551\n\u255a\u2550\u2550\u255d ",
                    "", ""));
            loveArtList = loveart;

            // Entries for text pager page 3.
            List<EmojiObject> status = new ArrayList<EmojiObject>();
            status.add(new EmojiObject("\u2554\u2550\u2550\u2557\n\u255a\u2557\u2554\u255d\n\u2554\u255d(\u00af`v\u00b4\u00af)\n\u255a\u2550\u2550`.\u00b8.Your lover's name",
                    "", ""));
            status.add(new EmojiObject("\u2582 \u2583 \u2585 \u2586 \u2588 Type your status message \u2588 \u2586 \u2585 \u2583 \u2582",
                    "", ""));
            status.add(new EmojiObject("\u2605\u2022.\u2022\u00b4\u00af`\u2022.\u2022\u2605  Type your status message  \u2605\u2022.\u2022\u00b4\u00af`\u2022.\u2022\u2605",
                    "", ""));
            status.add(new EmojiObject("..\u2669.\u00b8\u00b8\u266c\u00b4\u00af`\u266c.\u00b8\u00b8\u00a4 Type your status message o \u00a4\u00b8\u00b8.\u266c\u00b4\u00af`\u266c\u00b8\u00b8.\u2669..",
                    "", ""));
            status.add(new EmojiObject("\u266c \u2022\u2669 \u2022.\u2022\u00b4\u00af`\u2022.\u2022\u266d\u2022\u266a Type your status message e \u266a \u2022\u266d\u2022.\u2022\u00b4\u00af`\u2022.\u2022\u2669 \u2022\u266c",
                    "", ""));
            status.add(new EmojiObject("\u00bb------(\u00af`  Type your status message  \u00b4\u00af)------\u00bb", "", ""));
            status.add(new EmojiObject("\u00b8.\u2022'\u2605\u00b8.\u2022'\u2605*\u2022~-.\u00b8-(\u2605  Type your status message  \u2605)-,.-~*\u00b8.\u2022'\u2605\u00b8.\u2022'\u2605",
                    "", ""));
            status.add(new EmojiObject("\u2022(\u2665).\u2022*\u00b4\u00a8`*\u2022\u2665\u2022(\u2605)  Type your status message  (\u2605)\u2022\u2665\u2022*\u00b4\u00a8`*\u2022.(\u2665)\u2022",
                    "", ""));
            status.add(new EmojiObject("\n\u2665\u24db\u24de\u24e5\u24d4\u2665\u261c facebook emoticons \u261e\u2665\u24db\u24de\u24e5\u24d4\u2665",
                    "", ""));
            status.add(new EmojiObject("\u25e2\u2642\u25e3\u25e5\u2640\u25e4 facebook emoticons \u25e2\u2642\u25e3\u25e5\u2640\u25e4",
                    "", ""));
            status.add(new EmojiObject(".\u2022\u2665\u2022.\u00b8\u00b8.\u2022\u2665\u2022 Type your status message \u2022\u2665\u2022.\u00b8\u00b8.\u2022\u2665\u2022.\u00b8",
                    "", ""));
            status.add(new EmojiObject("\u261c\u2665\u261e \u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u00ba\u261c( Type your status message )\u261e \u00ba\u00b0\u201d\u02dc`\u201d\u00b0\u261c\u2665\u261e",
                    "", ""));
            status.add(new EmojiObject("\u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u250a\n\u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u2605\n\u250a\u3000\u3000\u250a\u3000\u3000\u2606\n\u250a\u3000\u3000\u2605\n\u2606",
                    "", ""));
            status.add(new EmojiObject("*(`'\u2022.\u00b8(`'\u2022.\u00b8*\u00a4*\u00b8.\u2022'\u00b4)\u00b8.\u2022'\u00b4)*\n\u00bb~:\u00a4.\u2022\u00ba`\u2022. 2017 .\u2022\u00b4\u00ba\u2022.\u00a4:~\u00ab\n*(\u00b8.\u2022'\u00b4(\u00b8.\u2022'\u00b4*\u00a4*`'\u2022.\u00b8)`'\u2022.\u00b8)*",
                    "", ""));
            statusList = status;
            // Rebuilt here as well, so makeEmojiGrid gets an adapter in a later onCreateInputView
            // when images exist.
            imageList = ResourceHelper.listDownloadedImages();

            return null;
        }

        /**
         * Runs on the main thread after loading and only calls the superclass. No view is
         * refreshed here, so the lists reach the pager on the next tab tap or page change.
         */
        @Override
        public final void onPostExecute(Void result) {

            super.onPostExecute(result);

        }
    }

}

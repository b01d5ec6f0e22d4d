/*
 * Static wrapper around the app's default SharedPreferences. It holds keyboard settings: font,
 * keyboard and button sizes, font and sound paths, sound and key-press toggles, background and
 * theme names, a rating flag and a JSON-encoded list of strings. init must run before any other
 * method, because every getter and setter dereferences the shared mSharePref field. Each getter
 * returns a fixed fallback when its key is absent. Each setter uses apply, which updates the
 * in-memory values at once and writes to disk in the background.
 */
package com.tools.stylish.fonts.keyboardtheme.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

@Keep
public class SharedPreUtils {
    /**
     * Set once by init and shared by every accessor; it stays null until init runs, so any earlier
     * call throws NullPointerException.
     */
    private static SharedPreferences mSharePref;
    public static void init(Context context) {
        // Only the first call creates the instance; contexts passed to later calls are ignored.
        if (mSharePref == null) mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getFontSize() {
        return mSharePref.getInt("FONT_SIZE", 12);
    }

    public static void setFontSize(int fontSize) {
        mSharePref.edit().putInt("FONT_SIZE", fontSize).apply();
    }

    public static int getKeyboardSize() {
        return mSharePref.getInt("KEYBOARD_SIZE", 10);
    }

    public static void setKeyboardSize(int fontSize) {
        mSharePref.edit().putInt("KEYBOARD_SIZE", fontSize).apply();
    }

    public static int getRoundButton() {
        return mSharePref.getInt("ROUND_BUTTON", 10);
    }

    public static void setRoundButton(int fontSize) {
        mSharePref.edit().putInt("ROUND_BUTTON", fontSize).apply();
    }

    public static String getPathFont() {
        return mSharePref.getString("PATH_FONT", "fonts/Roboto-Medium.ttf");
    }

    public static void setPathFont(String pathFont) {
        mSharePref.edit().putString("PATH_FONT", pathFont).apply();
    }

    public static String getPathSound() {
        return mSharePref.getString("PATH_SOUND", "Silent");
    }

    public static void setPathSound(String pathSound) {
        mSharePref.edit().putString("PATH_SOUND", pathSound).apply();
    }



    public static boolean isSound() {
        return mSharePref.getBoolean("TURN_ON_OFF_SOUND", false);
    }

    public static void setSound(boolean isSound) {
        mSharePref.edit().putBoolean("TURN_ON_OFF_SOUND", isSound).apply();
    }

    public static void setKeyPress(boolean isKeyPress) {
        mSharePref.edit().putBoolean("KEY_PRESS", isKeyPress).apply();
    }

    public static boolean getKeyPress() {
        return mSharePref.getBoolean("KEY_PRESS", false);
    }

    public static String getBackground() {
        return mSharePref.getString("BACKGROUND_KEYBOARD", "background/background_111.png");
    }

    public static void setBackground(String path) {
        mSharePref.edit().putString("BACKGROUND_KEYBOARD", path).apply();
    }

    public static String getThemeKeyboard() {
        return mSharePref.getString("THEME_KEYBOARD", "theme_111");
    }

    public static void setThemeKeyboard(String path) {
        mSharePref.edit().putString("THEME_KEYBOARD", path).apply();
    }

    public static void setFirstRate(boolean isFirst) {
        mSharePref.edit().putBoolean("is_rate_app_first", isFirst).apply();
    }

    public static boolean getFirstRate() {
        return mSharePref.getBoolean("is_rate_app_first", false);
    }
    @SuppressLint("MutatingSharedPrefs")
    public static void setDataReward(String data) {
        ArrayList<String> list = SharedPreUtils.getDataReward();
        list.add(data);
        String jsonList = new Gson().toJson(list);
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putString("data_reward", jsonList);
        editor.apply();
    }

    public static ArrayList<String> getDataReward() {
        // With nothing stored, json is null; Gson.fromJson returns null for null input, so the
        // empty-list branch below covers first use.
        String json = mSharePref.getString("data_reward", null);
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, so Gson
        // builds a list of strings rather than untyped objects.
        ArrayList<String> outputList = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        if (outputList == null) {
            return new ArrayList<>();
        } else {
            return outputList;
        }
    }
}

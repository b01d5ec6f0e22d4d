/*
 * Builds the font list from the files in assets/fonts, sorted by file name. Each font's display
 * name comes from its file name, and the font whose path equals the saved font path is marked
 * active.
 */
package utils;

import android.content.Context;

import app.model.FontModel;

import com.tools.stylish.fonts.keyboardtheme.app.SharedPreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fonts that the app offers.
 */
public final class FontCatalog {
    private FontCatalog() {
    }

    /**
     * The font catalogue: every font in assets/fonts, named after its file ("Abc-Medium.ttf" is
     * "Abc"), the applied one active.
     */
    public static List<FontModel> getFonts(Context context) {
        List<FontModel> fonts = new ArrayList<>();
        String[] files;
        try {
            files = context.getAssets().list("fonts");
        } catch (IOException e) {
            // If the assets folder can't be listed, the result is an empty list rather than an
            // error.
            return fonts;
        }
        // Ids are 1-based positions in this sorted order, so "A.ttf" then "B-Medium.ttf" get ids 1
        // and 2.
        Arrays.sort(files);
        for (String file : files) {
            String path = "fonts/" + file;
            // "-Medium.ttf" is stripped first, so "Abc-Medium.ttf" becomes "Abc"; the other order
            // would leave "Abc-Medium".
            String name = file.replace("-Medium.ttf", "").replace(".ttf", "");
            fonts.add(new FontModel(fonts.size() + 1, path, name, "Hello, I am " + name, path.equals(SharedPreUtils.getPathFont()), 1));
        }
        return fonts;
    }
}

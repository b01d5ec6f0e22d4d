/*
 * Emoji pages built on the shared grid pager. Each cell loads its picture from the app assets by
 * the item's nameEmoji path. A tap turns the item's keyEmoji file name into text and sends it
 * through the keyboard service's emojiCallback, so taps need the context to be a
 * KeyboardImeiService, which onTap casts it to.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import app.model.EmojiObject;

import callback.EmojiTabListener;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The emoji pages: one tab icon each, and a grid of the emoji images of the selected page. A tap
 * types the emoji whose code points name its image file, e.g. "1f60a.png".
 */
public class EmojiPagerAdapter extends GridPagerAdapter {
    public EmojiPagerAdapter(Context context, Object[] icons, List<EmojiObject> items, EmojiTabListener listener) {
        // Seven columns per page grid, with the given icons as the tabs.
        super(context, icons, items, 7);
    }

    /** The text of an emoji image named by its code points. */
    public static String emojiText(String fileName) {
        StringBuilder text = new StringBuilder();
        // The last extension is dropped and each underscore-separated part is read as a hex code
        // point, e.g. "263a_fe0f.png" gives 0x263A then 0xFE0F; a part that is not hex makes
        // parseInt throw NumberFormatException.
        for (String code : fileName.replaceFirst("\\.[^.]*$", "").split("_")) {
            text.appendCodePoint(Integer.parseInt(code, 16));
        }
        return text.toString();
    }

    @Override
    protected View cell(EmojiObject item, View convertView) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
        // A missing or unreadable asset leaves the cell blank instead of failing the grid.
        try (InputStream in = context.getAssets().open(item.nameEmoji)) {
            image.setImageDrawable(Drawable.createFromStream(in, null));
        } catch (IOException e) {
            // Clearing matters because a recycled view would otherwise keep the previous emoji.
            image.setImageDrawable(null);
        }
        return image;
    }

    @Override
    protected void onTap(EmojiObject item) {
        ((KeyboardImeiService) context).emojiCallback.onEmojiClick(emojiText(item.keyEmoji));
    }
}

/*
 * Text emoticon pages on the shared grid pager. Each page has two columns, and each cell is a
 * centred white TextView showing the item's keyEmoji. A tap passes that same string to the
 * callback unchanged.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.model.EmojiObject;

import callback.EmojiCallback;

import java.util.List;

/**
 * The text emoticon pages: one label tab each, and a grid of the emoticons of the selected page.
 * A tap hands the emoticon's text to the callback.
 */
public class TextEmoticonPagerAdapter extends GridPagerAdapter {
    private final EmojiCallback callback;

    public TextEmoticonPagerAdapter(Context context, Object[] labels, List<EmojiObject> items, EmojiCallback callback) {
        super(context, labels, items, 2);
        this.callback = callback;
    }

    @Override
    protected View cell(EmojiObject item, View convertView) {
        // A TextView handed back by the grid is reused, and its style is set again each time, so
        // recycled cells match new ones.
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setPadding(8, 16, 8, 16);
        text.setText(item.keyEmoji);
        return text;
    }

    @Override
    protected void onTap(EmojiObject item) {
        callback.onEmojiClick(item.keyEmoji);
    }
}

package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.EmojiObject;
import app.view.PageSource;

import callback.EmojiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The text emoticon pages: one label tab each, and a grid of the emoticons of the selected page.
 * A tap hands the emoticon's text to the callback.
 */
public class EmojiGridAdapter extends PagerAdapter implements PageSource {
    private final Context context;
    private final Object[] labels;
    private final EmojiCallback callback;
    private final List<ArrayAdapter<EmojiObject>> grids = new ArrayList<>();
    private List<EmojiObject> items;

    public EmojiGridAdapter(Context context, Object[] labels, List<EmojiObject> items, EmojiCallback callback) {
        this.context = context;
        this.labels = labels;
        this.items = items == null ? new ArrayList<>() : items;
        this.callback = callback;
    }

    /** Shows these emoticons on the page grids. */
    public void setItems(List<EmojiObject> items) {
        this.items = items == null ? new ArrayList<>() : items;
        for (ArrayAdapter<EmojiObject> grid : grids) {
            grid.clear();
            grid.addAll(this.items);
        }
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int index) {
        return labels[index];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = new GridView(context);
        grid.setNumColumns(2);
        ArrayAdapter<EmojiObject> adapter = new ArrayAdapter<EmojiObject>(context, 0, new ArrayList<>(items)) {
            @Override
            public View getView(int index, View convertView, ViewGroup parent) {
                TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.WHITE);
                text.setPadding(8, 16, 8, 16);
                text.setText(getItem(index).keyEmoji);
                return text;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, index, id) -> callback.onEmojiClick(adapter.getItem(index).keyEmoji));
        grids.add(adapter);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        grids.remove(((GridView) object).getAdapter());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

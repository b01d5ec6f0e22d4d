package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.EmojiObject;
import app.view.PageSource;

import callback.EmojiTabListener;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The emoji pages: one tab icon each, and a grid of the emoji images of the selected page. A tap
 * types the emoji whose code points name its image file, e.g. "1f60a.png".
 */
public class EmojiPagerAdapter extends PagerAdapter implements PageSource {
    private final Context context;
    private final Object[] icons;
    private final List<ArrayAdapter<EmojiObject>> grids = new ArrayList<>();
    private List<EmojiObject> items;

    public EmojiPagerAdapter(Context context, Object[] icons, List<EmojiObject> items, EmojiTabListener listener) {
        this.context = context;
        this.icons = icons;
        this.items = items == null ? new ArrayList<>() : items;
    }

    /** Shows these emoji on the page grids. */
    public void setItems(List<EmojiObject> items) {
        this.items = items == null ? new ArrayList<>() : items;
        for (ArrayAdapter<EmojiObject> grid : grids) {
            grid.clear();
            grid.addAll(this.items);
        }
    }

    /** The text of an emoji image named by its code points. */
    public static String emojiText(String fileName) {
        StringBuilder text = new StringBuilder();
        for (String code : fileName.replaceFirst("\\.[^.]*$", "").split("_")) {
            text.appendCodePoint(Integer.parseInt(code, 16));
        }
        return text.toString();
    }

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int index) {
        return icons[index];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        ArrayAdapter<EmojiObject> adapter = new ArrayAdapter<EmojiObject>(context, 0, new ArrayList<>(items)) {
            @Override
            public View getView(int index, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
                try (InputStream in = context.getAssets().open(getItem(index).nameEmoji)) {
                    image.setImageDrawable(Drawable.createFromStream(in, null));
                } catch (IOException e) {
                    image.setImageDrawable(null);
                }
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, index, id) ->
                ((KeyboardImeiService) context).emojiCallback.onEmojiClick(emojiText(adapter.getItem(index).keyEmoji)));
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

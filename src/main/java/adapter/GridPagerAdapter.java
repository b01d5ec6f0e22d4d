/*
 * Base pager for the emoji and emoticon tabs. The page count is the tab array, and every page gets
 * a fresh GridView whose ArrayAdapter holds a copy of the current items and hands drawing to cell
 * and taps to onTap. Live page adapters are kept in grids so setItems can refill every open page,
 * and destroyItem drops a page's adapter from that list. All pages show the same items; only the
 * tab differs.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.EmojiObject;
import app.view.PageSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages with one tab each, every page a grid of the current items; a subclass draws a cell and
 * acts on a tap.
 */
abstract class GridPagerAdapter extends PagerAdapter implements PageSource {
    protected final Context context;
    private final Object[] tabs;
    private final int columns;
    /**
     * Adapters of the pages now instantiated: added in instantiateItem, removed in destroyItem.
     */
    private final List<ArrayAdapter<EmojiObject>> grids = new ArrayList<>();
    private List<EmojiObject> items;

    GridPagerAdapter(Context context, Object[] tabs, List<EmojiObject> items, int columns) {
        this.context = context;
        this.tabs = tabs;
        this.columns = columns;
        // Null becomes an empty list, so the copy in instantiateItem always has a list to copy.
        this.items = items == null ? new ArrayList<>() : items;
    }

    protected abstract View cell(EmojiObject item, View convertView);

    protected abstract void onTap(EmojiObject item);

    /** Shows these items on the page grids. */
    public void setItems(List<EmojiObject> items) {
        this.items = items == null ? new ArrayList<>() : items;
        for (ArrayAdapter<EmojiObject> grid : grids) {
            // Each page adapter is emptied and refilled, which also tells its grid to redraw.
            grid.clear();
            grid.addAll(this.items);
        }
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public Object getItem(int index) {
        return tabs[index];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        // Resource id 0 is never inflated, since getView always goes through cell. The items are
        // copied because otherwise the clear in setItems would empty the very list it then adds
        // back.
        ArrayAdapter<EmojiObject> adapter = new ArrayAdapter<EmojiObject>(context, 0, new ArrayList<>(items)) {
            @Override
            public View getView(int index, View convertView, ViewGroup parent) {
                return cell(getItem(index), convertView);
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, index, id) -> onTap(adapter.getItem(index)));
        grids.add(adapter);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the adapter keeps setItems from refilling a page that is gone.
        grids.remove(((GridView) object).getAdapter());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the GridView itself, as instantiateItem returns it.
        return view == object;
    }
}

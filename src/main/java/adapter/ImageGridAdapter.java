/*
 * Grid adapter over a list of file paths. Each cell is an ImageView, reused when the grid passes
 * one back, that loads its file by URI and crops it to fill a 160-pixel-high cell. The list is
 * held by reference, so changes to it show once the grid is notified.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

/**
 * Thumbnails of the downloaded images, by file path.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> paths;

    public ImageGridAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageURI(android.net.Uri.fromFile(new java.io.File(paths.get(position))));
        return image;
    }
}

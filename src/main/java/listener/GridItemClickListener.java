/*
 * Uses the tapped position as an index into the service's imageList, so that list must hold the
 * images in the same order as the grid's items.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import com.tools.stylish.fonts.keyboardtheme.service.KeyboardImeiService;

/**
 * A tap on a downloaded image shares it into the app being typed in.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final KeyboardImeiService service;

    public GridItemClickListener(KeyboardImeiService service) {
        this.service = service;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        service.shareImage(service.imageList.get(position));
    }
}

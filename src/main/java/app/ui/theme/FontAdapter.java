/*
 * Binds a list of strings into selectable text rows and keeps the selected index in this adapter.
 * On each bind, the row at selectedPosition gets an 18sp nunito_bold label in color_ff5674 and its
 * activeLine is passed to ClickUtils.show. Every other row gets 16sp nunito_medium in color_bcbcbc
 * and ClickUtils.hide. Each row root gets a FontItemClick. That handler updates selectedPosition,
 * reports the position through onItemClick and refreshes the list, so the highlight moves on the
 * next bind.
 */
package app.ui.theme;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;

import com.tools.stylish.fonts.keyboardtheme.R;

import app.databinding.TypeItemBinding;
import app.ui.BaseAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import utils.ClickUtils;

public final class FontAdapter extends BaseAdapter<String> {
  public final Function1<? super Integer, Unit> onItemClick;
  /**
   * Index of the highlighted row. As an int field it starts at 0, so the first row is highlighted
   * until a click changes it. It is not checked against the list size.
   */
  public int selectedPosition;

  public FontAdapter(Function1<? super Integer, Unit> onItemClick) {
    this.onItemClick = onItemClick;
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_type_theme;
  }

  @Override
  public void bindData(final ViewDataBinding binding, Object item, final int position) {
      final String text = (String) item;
      if (binding instanceof TypeItemBinding) {
          final TypeItemBinding typeBinding = (TypeItemBinding) binding;
          TextView nameText = typeBinding.nameText;
          nameText.setText((CharSequence) text);
          // This is compared on every bind. After a refresh only the clicked row matches: clicking
          // row 3 restyles row 3 as selected and all other rows as unselected.
          if (this.selectedPosition == position) {
              final Context context = this.context;
              // With no context, only the label text and the activeLine state change. Size, font
              // and color stay as the recycled view last had them.
              if (context != null) {
                  nameText.setTextSize(18.0F);
                  nameText.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_bold));
                  nameText.setTextColor(ContextCompat.getColor(context, R.color.color_ff5674));
              }

              ImageView activeLine = typeBinding.activeLine;
              ClickUtils.show(activeLine);
          } else {
              final Context context = this.context;
              if (context != null) {
                  nameText.setTextSize(16.0F);
                  nameText.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_medium));
                  nameText.setTextColor(ContextCompat.getColor(context, R.color.color_bcbcbc));
              }

              ImageView activeLine = typeBinding.activeLine;
              ClickUtils.hide(activeLine);
          }
      }

  }

  @Override
  public void setListener(ViewDataBinding binding, Object item, int position) {
      if (binding instanceof TypeItemBinding) {
          View root = ((TypeItemBinding) binding).getRoot();
          // The handler captures this bind's position, so a row rebound at a new position gets a
          // new handler for that position.
          ClickUtils.setOnClick(root, new FontItemClick(this, position));
      }
  }
}

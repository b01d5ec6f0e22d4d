/*
 * Sets RecyclerView item offsets so items are spaced evenly. With spanCount fixed at 1 and
 * includeEdge at true, every item gets spacing on its left, right and bottom, and only position 0
 * also gets top spacing. For example, with spacing 16, item 0 gets 16 on all four sides. Item 3
 * gets 16 on the left, right and bottom, and its top is not set.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
   public final boolean includeEdge;
   public final int spacing;
   /**
    * Fixed at 1, so column is always 0.
    */
   public final int spanCount = 1;

   public GridSpacingDecoration(int spacing) {
      this.spacing = spacing;
      this.includeEdge = true;
   }

   // Spreads the spacing over the columns; with includeEdge the outer edges get spacing too.
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      RecyclerView.ViewHolder asVHolder = parent.getChildViewHolder(view);
      int position;
      // A view with no holder gets -1; since -1 % 1 is 0 and -1 < spanCount, it is treated like
      // the first item.
      if (asVHolder != null) position = asVHolder.getAbsoluteAdapterPosition();
      else position = -1;
      int column = position % this.spanCount;
      if (this.includeEdge) {
         // With column 0 and spanCount 1 this is spacing minus 0, so 16 stays 16.
         outRect.left = this.spacing - column * this.spacing / this.spanCount;
         outRect.right = (column + 1) * this.spacing / this.spanCount;
         if (position < this.spanCount) {
            outRect.top = this.spacing;
         }

         outRect.bottom = this.spacing;
      } else {
         outRect.left = column * this.spacing / this.spanCount;
         outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
         if (position >= this.spanCount) {
            outRect.top = this.spacing;
         }
      }

   }
}

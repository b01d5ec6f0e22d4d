/*
 * Per-row click handler built by FontAdapter. It stores its position as the adapter's selection,
 * passes the position to onItemClick, then refreshes every row so old and new selections are
 * restyled.
 */
package app.ui.theme;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FontItemClick extends Lambda implements Function1 {
  public final FontAdapter adapter;
  public final int position;

  @Override
  public final Object invoke(Object view) {
    this.adapter.selectedPosition = this.position;
    this.adapter.onItemClick.invoke(this.position);
    this.adapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }

  public FontItemClick(FontAdapter adapter, int position) {
    super(1);
    this.adapter = adapter;
    this.position = position;
  }
}

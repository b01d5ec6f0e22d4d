/*
 * Contract for an indexed collection: a count and the item at a given index.
 */
package app.view;

public interface PageSource {
 public int getCount();
  public Object getItem(int index);
}

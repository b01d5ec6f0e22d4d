package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * resultsList and suggestionsList share a type and sit next to each other in the constructor, so
 * swapping them compiles but binds each list to the other's view.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  public final EditText edTest;

  public final FrameLayout container;

  public final ImageView imvClearText;

  public final ProgressBar progressBar;

  public final RecyclerView resultsList;

  public final RecyclerView suggestionsList;

  /**
   * Same type as FontListBinding.shimmerAds.
   */
  public final AbstractNativeAdBinding shimmerAds;

  public SearchLayoutBinding(Object _bindingComponent,
      View _root, EditText searchInput,
      FrameLayout container, ImageView searchIcon, ProgressBar progressBar,
      RecyclerView resultsList, RecyclerView suggestionsList,
      AbstractNativeAdBinding shimmerAds) {
    // Passes 1, like the other bindings here that hold a nested binding.
    super(1, _root, _bindingComponent);
    this.edTest = searchInput;
    this.container = container;
    this.imvClearText = searchIcon;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.shimmerAds = shimmerAds;
  }
}

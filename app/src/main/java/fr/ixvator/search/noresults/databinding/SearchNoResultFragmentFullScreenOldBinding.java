/*
 * Binds the full-screen no-result search layout to typed fields, so callers reach its views
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds five required children by id and wraps them with the root in a new instance. A
 * missing child ends in a NullPointerException that names its id, so a layout edit that drops one
 * of these views fails on the first bind.
 */
package fr.ixvator.search.noresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.search.noresults.R;

public final class SearchNoResultFragmentFullScreenOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listingNoResultDescription;

  @NonNull
  public final ImageView listingNoResultImage;

  @NonNull
  public final TextView listingNoResultTitle;

  @NonNull
  public final BrikkeButton reformulateSearch;

  @NonNull
  public final BrikkeButton saveSearch;

  private SearchNoResultFragmentFullScreenOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listingNoResultDescription, @NonNull ImageView listingNoResultImage,
      @NonNull TextView listingNoResultTitle, @NonNull BrikkeButton reformulateSearch,
      @NonNull BrikkeButton saveSearch) {
    this.rootView = rootView;
    this.listingNoResultDescription = listingNoResultDescription;
    this.listingNoResultImage = listingNoResultImage;
    this.listingNoResultTitle = listingNoResultTitle;
    this.reformulateSearch = reformulateSearch;
    this.saveSearch = saveSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultFragmentFullScreenOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultFragmentFullScreenOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent shape the root's layout params.
    // Attaching by hand below means attachToParent true needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.search_no_result_fragment_full_screen_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultFragmentFullScreenOldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the absent view. For example,
    // with no title in the layout, the description and image are found, id is
    // R.id.listingNoResultTitle at the break, and the last two lookups never run.
    missingId: {
      id = R.id.listingNoResultDescription;
      TextView listingNoResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNoResultDescription == null) {
        break missingId;
      }

      id = R.id.listingNoResultImage;
      ImageView listingNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (listingNoResultImage == null) {
        break missingId;
      }

      id = R.id.listingNoResultTitle;
      TextView listingNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNoResultTitle == null) {
        break missingId;
      }

      id = R.id.reformulateSearch;
      BrikkeButton reformulateSearch = ViewBindings.findChildViewById(rootView, id);
      if (reformulateSearch == null) {
        break missingId;
      }

      id = R.id.saveSearch;
      BrikkeButton saveSearch = ViewBindings.findChildViewById(rootView, id);
      if (saveSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here only
      // after all five children were found.
      return new SearchNoResultFragmentFullScreenOldBinding((ConstraintLayout) rootView,
          listingNoResultDescription, listingNoResultImage, listingNoResultTitle,
          reformulateSearch, saveSearch);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

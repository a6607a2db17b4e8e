/*
 * Gives typed access to a layout holding a RecyclerView with ID pager. inflate places the layout's
 * views directly into the given parent and binds that parent, so the parent itself becomes
 * rootView. bind works on any view that already contains the layout.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.R;

public final class ListingGridFeaturedImagesListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView pager;

  public ListingGridFeaturedImagesListBinding(@NonNull View rootView, @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingGridFeaturedImagesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the layout is inflated into it and it then serves as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.listing_grid_featured_images_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingGridFeaturedImagesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error path, which names the missing
    // ID by its resource name.
    missingId: {
      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ListingGridFeaturedImagesListBinding(rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

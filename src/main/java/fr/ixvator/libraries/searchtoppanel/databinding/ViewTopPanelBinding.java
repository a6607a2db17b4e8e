/*
 * Binds the top search panel layout to typed fields. inflate adds the layout into a given parent
 * and then binds against that parent, while bind looks up the container and the six chips by ID
 * beneath a root view. The lookups run in a fixed order and stop at the first absent view,
 * reporting its resource name in a NullPointerException. On success all eight references are
 * stored in the final fields, and getRoot returns the view the lookup started from.
 */
package fr.ixvator.libraries.searchtoppanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.libraries.searchtoppanel.R;

public final class ViewTopPanelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChipView dates;

  @NonNull
  public final ChipView filters;

  @NonNull
  public final ChipView listingMode;

  @NonNull
  public final ChipView locations;

  @NonNull
  public final ChipView map;

  @NonNull
  public final ChipView shippable;

  public ViewTopPanelBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull ChipView dates, @NonNull ChipView filters, @NonNull ChipView listingMode,
      @NonNull ChipView locations, @NonNull ChipView map, @NonNull ChipView shippable) {
    this.rootView = rootView;
    this.container = container;
    this.dates = dates;
    this.filters = filters;
    this.listingMode = listingMode;
    this.locations = locations;
    this.map = map;
    this.shippable = shippable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated views to it, so parent itself becomes the root handed
    // to bind, and its children are searched for each ID.
    inflater.inflate(R.layout.view_top_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, so the message after the block names that exact view; reaching the return means
    // all seven lookups succeeded.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dates;
      ChipView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.listingMode;
      ChipView listingMode = ViewBindings.findChildViewById(rootView, id);
      if (listingMode == null) {
        break missingId;
      }

      id = R.id.locations;
      ChipView locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.map;
      ChipView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.shippable;
      ChipView shippable = ViewBindings.findChildViewById(rootView, id);
      if (shippable == null) {
        break missingId;
      }

      return new ViewTopPanelBinding(rootView, container, dates, filters, listingMode, locations,
          map, shippable);
    }
    // For example, if only the map chip is absent, id still holds R.id.map here and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

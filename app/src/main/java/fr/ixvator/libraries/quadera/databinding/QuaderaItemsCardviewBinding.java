/*
 * Binds the items card layout, whose views are inflated straight into a caller-supplied parent
 * rather than into a container of their own. `inflate` attaches the layout to parent and then
 * binds against parent, so rootView is the parent itself. `bind` looks up the add button, the
 * empty-state text, the list and the title by id, in that order. It throws naming the first one
 * that is absent. Only this two-argument inflate exists, so the card cannot be inflated detached.
 */
package fr.ixvator.libraries.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.quadera.R;

public final class QuaderaItemsCardviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeButton addItemButton;

  @NonNull
  public final TextView noItemText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public QuaderaItemsCardviewBinding(@NonNull View rootView,
      @NonNull BrikkeButton addItemButton, @NonNull TextView noItemText,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.noItemText = noItemText;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuaderaItemsCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time. Failing here names the argument before the
    // inflater would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. Its returned view is parent, so the
    // result is not kept.
    inflater.inflate(R.layout.quadera_items_cardview, parent);
    // Lookups run from parent, so the four ids are searched among everything under parent, not
    // only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static QuaderaItemsCardviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.addItemButton;
      BrikkeButton addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.noItemText;
      TextView noItemText = ViewBindings.findChildViewById(rootView, id);
      if (noItemText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView stays typed as View, so `bind` accepts any root type and has no cast to fail.
      return new QuaderaItemsCardviewBinding(rootView, addItemButton, noItemText,
          recyclerView, title);
    }
    // id holds whichever lookup failed first. For example, a missing list reports
    // R.id.recyclerView even though the button and the empty-state text were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

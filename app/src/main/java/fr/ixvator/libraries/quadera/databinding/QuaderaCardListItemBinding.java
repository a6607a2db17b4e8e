/*
 * Binds one card list item layout to typed fields. `inflate` turns the layout resource into a view
 * tree and passes its root to `bind`. `bind` looks up the dates text, the title text and the
 * update image by id, and wraps them with the ConstraintLayout root. Callers then read the views
 * from the public fields instead of searching the tree again. If any child is missing, `bind`
 * throws rather than returning a partial binding.
 */
package fr.ixvator.libraries.quadera.databinding;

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

import fr.ixvator.libraries.quadera.R;

public final class QuaderaCardListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView updateButton;

  public QuaderaCardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dates, @NonNull TextView title, @NonNull ImageView updateButton) {
    this.rootView = rootView;
    this.dates = dates;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's LayoutParams are not resolved against any container and
   * the view is left detached.
   */
  @NonNull
  public static QuaderaCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuaderaCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so the same root reaches
    // `bind` either way. When attachToParent is true, parent must be non-null for `addView` to
    // run.
    View root = inflater.inflate(R.layout.quadera_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuaderaCardListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ImageView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new QuaderaCardListItemBinding((ConstraintLayout) rootView, dates, title,
          updateButton);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if dates
    // was found but title was not, the message names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

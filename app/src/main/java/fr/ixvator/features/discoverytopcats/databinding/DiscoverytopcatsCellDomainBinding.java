/*
 * Gives typed access to the category cell layout: a FrameLayout root holding a name TextView and a
 * SimpleDraweeView thumbnail. The inflate overloads build the view tree and pass its root to bind,
 * which finds each required child by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package fr.ixvator.features.discoverytopcats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.discoverytopcats.R;

public final class DiscoverytopcatsCellDomainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child with
   * this id.
   */
  @NonNull
  public final FrameLayout cardFrameLayout;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final SimpleDraweeView categoryThumbImageView;

  public DiscoverytopcatsCellDomainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardFrameLayout, @NonNull TextView categoryNameTextView,
      @NonNull SimpleDraweeView categoryThumbImageView) {
    this.rootView = rootView;
    this.cardFrameLayout = cardFrameLayout;
    this.categoryNameTextView = categoryNameTextView;
    this.categoryThumbImageView = categoryThumbImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverytopcatsCellDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverytopcatsCellDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; the addView below
    // attaches the root, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.discoverytopcats_cell_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverytopcatsCellDomainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for, so
    // the code after the block reports the first missing view in lookup order.
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      FrameLayout cardFrameLayout = (FrameLayout) rootView;

      id = R.id.categoryNameTextView;
      TextView categoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTextView == null) {
        break missingId;
      }

      id = R.id.categoryThumbImageView;
      SimpleDraweeView categoryThumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryThumbImageView == null) {
        break missingId;
      }

      return new DiscoverytopcatsCellDomainBinding((FrameLayout) rootView, cardFrameLayout,
          categoryNameTextView, categoryThumbImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

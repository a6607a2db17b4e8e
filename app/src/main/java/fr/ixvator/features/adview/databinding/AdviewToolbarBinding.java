/*
 * Binds the toolbar layout by inflating its content straight into a parent the caller supplies.
 * Unlike the dialog and title-price bindings, getRoot therefore returns that parent rather than a
 * newly created view. Bind then looks up the back, favorite and share buttons, the container and
 * the title in a fixed order, and the first one it cannot find aborts binding with an exception
 * naming its id.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.features.adview.R;

public final class AdviewToolbarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, and not a view taken
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton adViewToolbarBack;

  @NonNull
  public final ConstraintLayout adViewToolbarContainer;

  @NonNull
  public final FloatingActionButton adViewToolbarFavorite;

  @NonNull
  public final FloatingActionButton adViewToolbarShare;

  @NonNull
  public final TextView adViewToolbarTitle;

  private AdviewToolbarBinding(@NonNull View rootView,
      @NonNull FloatingActionButton adViewToolbarBack,
      @NonNull ConstraintLayout adViewToolbarContainer,
      @NonNull FloatingActionButton adViewToolbarFavorite,
      @NonNull FloatingActionButton adViewToolbarShare, @NonNull TextView adViewToolbarTitle) {
    this.rootView = rootView;
    this.adViewToolbarBack = adViewToolbarBack;
    this.adViewToolbarContainer = adViewToolbarContainer;
    this.adViewToolbarFavorite = adViewToolbarFavorite;
    this.adViewToolbarShare = adViewToolbarShare;
    this.adViewToolbarTitle = adViewToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, because the layout's views need a container to be added
   * to.
   */
  @NonNull
  public static AdviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent; its return value is dropped
    // because the binding is built from parent itself.
    inflater.inflate(R.layout.adview_toolbar, parent);
    // The lookups search parent's whole subtree, so any views already in parent are searched along
    // with the new ones.
    return bind(parent);
  }

  @NonNull
  public static AdviewToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Lookups run in field order. For example, if only adViewToolbarShare is absent, the first two
    // succeed, id becomes R.id.adViewToolbarShare, the block breaks, and the title is never
    // searched.
    missingId: {
      id = R.id.adViewToolbarBack;
      FloatingActionButton adViewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (adViewToolbarBack == null) {
        break missingId;
      }

      id = R.id.adViewToolbarContainer;
      ConstraintLayout adViewToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewToolbarContainer == null) {
        break missingId;
      }

      id = R.id.adViewToolbarFavorite;
      FloatingActionButton adViewToolbarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (adViewToolbarFavorite == null) {
        break missingId;
      }

      id = R.id.adViewToolbarShare;
      FloatingActionButton adViewToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (adViewToolbarShare == null) {
        break missingId;
      }

      id = R.id.adViewToolbarTitle;
      TextView adViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewToolbarTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new AdviewToolbarBinding(rootView, adViewToolbarBack, adViewToolbarContainer,
          adViewToolbarFavorite, adViewToolbarShare, adViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar layout, whose views are merged into a caller-supplied parent instead of being
 * inflated under their own root. inflate adds the layout's content straight into the parent and
 * then hands that parent to bind as the root. bind looks up the back button, container, favorite
 * button, share button and title in that fixed order. It throws for the first one it cannot find,
 * so the root must contain all five ids.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.libraries.adviewshared.R;

/**
 * Typed as a plain View because it is whatever parent or view the caller supplies.
 */
public final class AdviewToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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

  public AdviewToolbarBinding(@NonNull View rootView,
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

  @NonNull
  public static AdviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload here: the layout's views need a parent to be added to, so a
    // null parent fails at once with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the content to parent. That makes parent
    // itself the root passed to bind.
    inflater.inflate(R.layout.adview_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static AdviewToolbarBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found when the block is left early
    int id;
    // Each step sets id before its search, so after a break id holds the first missing view. For
    // example, if the container is absent, the message names adViewToolbarContainer and the
    // favorite, share and title lookups never run.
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

      return new AdviewToolbarBinding(rootView, adViewToolbarBack, adViewToolbarContainer,
          adViewToolbarFavorite, adViewToolbarShare, adViewToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Declares a view binding for the teaser-video activity layout, holding its root ConstraintLayout
 * and a FrameLayout container. Callers use one of the inflate methods or call bind on an already
 * inflated view. Every path ends in bind, which looks up the container by ID and fails right away
 * if the layout lacks it.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.pubsponsoredcontent.R;

/**
 * Both ConstraintLayout fields point to the same root view object, since bind casts that root view
 * for each of them.
 */
public final class PubsponsoredcontentActivityTeaserVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final FrameLayout valraRenFragmentContainer;

  public PubsponsoredcontentActivityTeaserVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull FrameLayout valraRenFragmentContainer) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.valraRenFragmentContainer = valraRenFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PubsponsoredcontentActivityTeaserVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredcontentActivityTeaserVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view gets parent layout params without
    // being added. The flag below then decides whether to add it, which means a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pubsponsoredcontent_activity_teaser_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubsponsoredcontentActivityTeaserVideoBinding bind(@NonNull View rootView) {
    // Assumes the layout root is a ConstraintLayout; any other root type throws ClassCastException
    // here.
    ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

    int id = R.id.valraRenFragmentContainer;
    FrameLayout valraRenFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (valraRenFragmentContainer == null) {
      // Reports the missing child by resource name rather than numeric ID, so the message names
      // the view that is absent from the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new PubsponsoredcontentActivityTeaserVideoBinding((ConstraintLayout) rootView,
        rootConstraintLayout, valraRenFragmentContainer);
  }
}

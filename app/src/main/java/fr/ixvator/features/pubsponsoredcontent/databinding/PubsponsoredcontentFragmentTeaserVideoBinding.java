/*
 * Declares a view binding for the teaser-video fragment layout. It exposes a TextView button, a
 * close ImageView and a FrameLayout video container under a ConstraintLayout root. Both inflate
 * methods route to bind. bind resolves the three required children in order and throws
 * NullPointerException naming the first one that is absent. The root view doubles as
 * rootConstraintLayout.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.pubsponsoredcontent.R;

/**
 * Every child field is non-null; no optional views exist in this binding, unlike the sponsored
 * article one.
 */
public final class PubsponsoredcontentFragmentTeaserVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final FrameLayout videoContainer;

  public PubsponsoredcontentFragmentTeaserVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ImageView buttonClose,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonClose = buttonClose;
    this.rootConstraintLayout = rootConstraintLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentFragmentTeaserVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredcontentFragmentTeaserVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches manually afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pubsponsoredcontent_fragment_teaser_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order button, buttonClose, videoContainer. Each one assigns id before
   * its lookup so that a break reports that view.
   */
  @NonNull
  public static PubsponsoredcontentFragmentTeaserVideoBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      // For example, if button exists but buttonClose does not, the second check breaks with id
      // equal to R.id.buttonClose.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Cast done between lookups; a root that is not a ConstraintLayout throws ClassCastException
      // before videoContainer is checked.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new PubsponsoredcontentFragmentTeaserVideoBinding((ConstraintLayout) rootView, button,
          buttonClose, rootConstraintLayout, videoContainer);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the sponsored category cell, whose ConstraintLayout root holds a card
 * FrameLayout, a name label, a SimpleDraweeView thumbnail, a video play icon and a sponsored flag
 * label. inflate creates the view tree without attaching it, optionally adds it to the parent and
 * hands it to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one that is absent. When all five are present it returns a
 * binding whose fields are all set.
 */
package fr.ixvator.features.discoverytopcats.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.discoverytopcats.R;

public final class DiscoverytopcatsCellSponsoredBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardFrameLayout;

  /**
   * Refers to the same view as rootView, taken from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sponsoredCategoryNameTextView;

  @NonNull
  public final SimpleDraweeView sponsoredCategoryThumbImageView;

  @NonNull
  public final ImageView sponsoredCategoryVideoPlayIcon;

  @NonNull
  public final TextView sponsoredFlagTextView;

  public DiscoverytopcatsCellSponsoredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardFrameLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView sponsoredCategoryNameTextView,
      @NonNull SimpleDraweeView sponsoredCategoryThumbImageView,
      @NonNull ImageView sponsoredCategoryVideoPlayIcon, @NonNull TextView sponsoredFlagTextView) {
    this.rootView = rootView;
    this.cardFrameLayout = cardFrameLayout;
    this.rootLayout = rootLayout;
    this.sponsoredCategoryNameTextView = sponsoredCategoryNameTextView;
    this.sponsoredCategoryThumbImageView = sponsoredCategoryThumbImageView;
    this.sponsoredCategoryVideoPlayIcon = sponsoredCategoryVideoPlayIcon;
    this.sponsoredFlagTextView = sponsoredFlagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here, so the addView below is the only place the root
    // joins parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.discoverytopcats_cell_sponsored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverytopcatsCellSponsoredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardFrameLayout is checked before the root cast, so a layout without it reports this id
      // even when the root's type is also wrong.
      id = R.id.cardFrameLayout;
      FrameLayout cardFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFrameLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never leads to the missing-id
      // error, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sponsoredCategoryNameTextView;
      TextView sponsoredCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.sponsoredCategoryThumbImageView;
      SimpleDraweeView sponsoredCategoryThumbImageView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredCategoryThumbImageView == null) {
        break missingId;
      }

      id = R.id.sponsoredCategoryVideoPlayIcon;
      ImageView sponsoredCategoryVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredCategoryVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.sponsoredFlagTextView;
      TextView sponsoredFlagTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredFlagTextView == null) {
        break missingId;
      }

      return new DiscoverytopcatsCellSponsoredBinding((ConstraintLayout) rootView, cardFrameLayout,
          rootLayout, sponsoredCategoryNameTextView, sponsoredCategoryThumbImageView,
          sponsoredCategoryVideoPlayIcon, sponsoredFlagTextView);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

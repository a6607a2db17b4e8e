/*
 * Inflates a layout resource and binds nine of its child views, by id, into final public fields
 * next to a constraint-layout root. Both inflate overloads end in bind, which runs on the inflated
 * root itself. bind looks the ids up one at a time in a fixed order and constructs the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find. The
 * object holds no state beyond these references.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.libraries.adviewverticals.common.R;

/**
 * View binding for a constraint layout root holding the pro-shop logo, name, badge, rating and
 * progress views.
 */
public final class AdviewCommonProfileTorteniaLiteBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout, so getRoot returns exactly
   * the object that was passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsCount;

  @NonNull
  public final ImageView button;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so any widget type may carry this id.
   */
  @NonNull
  public final View proBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingCount;

  /**
   * A constraint group, which toggles visibility of the rating views it references together.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final StarRatingView ratingStars;

  private AdviewCommonProfileTorteniaLiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsCount, @NonNull ImageView button, @NonNull SimpleDraweeView logo,
      @NonNull TextView name, @NonNull View proBadge, @NonNull ProgressBar progressBar,
      @NonNull TextView ratingCount, @NonNull Group ratingGroup,
      @NonNull StarRatingView ratingStars) {
    this.rootView = rootView;
    this.adsCount = adsCount;
    this.button = button;
    this.logo = logo;
    this.name = name;
    this.proBadge = proBadge;
    this.progressBar = progressBar;
    this.ratingCount = ratingCount;
    this.ratingGroup = ratingGroup;
    this.ratingStars = ratingStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileTorteniaLiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater cannot build parent-specific layout params, so the
    // root's own layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileTorteniaLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a parent's addView runs only when asked; a null parent with attach true
    // throws.
    View root = inflater.inflate(R.layout.adview_common_profile_tortenia_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Unlike a merge layout, this layout has its own root, so bind searches under that inflated
    // view whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileTorteniaLiteBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last id assigned inside it is still readable
    // after a break.
    int id;
    // Breaking out leaves id on the view that failed, which the message below names.
    missingId: {
      // The order of these lookups decides which id the error names. For example, if both logo and
      // name are absent, logo is reported because it is checked first, and the lookup for name
      // never runs.
      id = R.id.adsCount;
      TextView adsCount = ViewBindings.findChildViewById(rootView, id);
      if (adsCount == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proBadge;
      View proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingGroup;
      // A constraint Group is found like any other view, so a view of an unrelated type carrying
      // this id is not caught here.
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      StarRatingView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new AdviewCommonProfileTorteniaLiteBinding((ConstraintLayout) rootView, adsCount,
          button, logo, name, proBadge, progressBar, ratingCount, ratingGroup, ratingStars);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the
    // message unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

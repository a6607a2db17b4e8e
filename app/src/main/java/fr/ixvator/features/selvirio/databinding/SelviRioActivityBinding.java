/*
 * Holds typed references to the views of the similar_ads_listing_activity layout, whose root is a
 * MotionLayout. Callers can inflate the layout through either inflate overload, and both end in
 * bind. They can also pass an already inflated root straight to bind. bind looks up each required
 * child by id and fails fast with a NullPointerException naming the first id it cannot find, so a
 * constructed binding always carries all twelve child views plus the root.
 */
package fr.ixvator.features.selvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.selvirio.R;

public final class SelviRioActivityBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final View dummyHeaderImageView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView headerAdInfo;

  @NonNull
  public final ImageView headerCategoryIcon;

  @NonNull
  public final View headerGradient;

  @NonNull
  public final SimpleDraweeView headerImageView;

  @NonNull
  public final ImageView headerImageViewDefault;

  @NonNull
  public final View headerShadow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewLoader;

  /**
   * Stores the root and the twelve child views as given, without checks; bind is the path that
   * guarantees each argument was actually found in the layout.
   */
  public SelviRioActivityBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView backArrow, @NonNull View dummyHeaderImageView,
      @NonNull ErrorView errorView, @NonNull TextView headerAdInfo,
      @NonNull ImageView headerCategoryIcon, @NonNull View headerGradient,
      @NonNull SimpleDraweeView headerImageView, @NonNull ImageView headerImageViewDefault,
      @NonNull View headerShadow, @NonNull TextView headerTitle, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout recyclerViewLoader) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.dummyHeaderImageView = dummyHeaderImageView;
    this.errorView = errorView;
    this.headerAdInfo = headerAdInfo;
    this.headerCategoryIcon = headerCategoryIcon;
    this.headerGradient = headerGradient;
    this.headerImageView = headerImageView;
    this.headerImageViewDefault = headerImageViewDefault;
    this.headerShadow = headerShadow;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewLoader = recyclerViewLoader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SelviRioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelviRioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but always passes false for
    // attaching: attaching here would make inflate return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.similar_ads_listing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelviRioActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the labeled block is left early it names
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if backArrow and
      // dummyHeaderImageView exist but errorView does not, the block exits with id equal to
      // R.id.errorView and none of the later views are searched.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.dummyHeaderImageView;
      View dummyHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dummyHeaderImageView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headerAdInfo;
      TextView headerAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerAdInfo == null) {
        break missingId;
      }

      id = R.id.headerCategoryIcon;
      ImageView headerCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerCategoryIcon == null) {
        break missingId;
      }

      id = R.id.headerGradient;
      View headerGradient = ViewBindings.findChildViewById(rootView, id);
      if (headerGradient == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      SimpleDraweeView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerImageViewDefault;
      ImageView headerImageViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (headerImageViewDefault == null) {
        break missingId;
      }

      id = R.id.headerShadow;
      View headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLoader;
      FrameLayout recyclerViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLoader == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the given view is a
      // MotionLayout and throws ClassCastException otherwise.
      return new SelviRioActivityBinding((MotionLayout) rootView, backArrow,
          dummyHeaderImageView, errorView, headerAdInfo, headerCategoryIcon, headerGradient,
          headerImageView, headerImageViewDefault, headerShadow, headerTitle, recyclerView,
          recyclerViewLoader);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the errorView
    // case above the exception message ends in id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

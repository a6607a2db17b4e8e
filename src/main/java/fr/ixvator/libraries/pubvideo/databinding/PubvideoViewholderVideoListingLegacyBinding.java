/*
 * Binds the pubvideo_viewholder_video_listing_legacy layout: a FrameLayout root with three
 * required children, namely an included placeholder layout, a ComposeView and a
 * PubVideoListingContainer. inflate builds the tree and hands it to bind, which looks the children
 * up in a fixed order and either returns a fully populated binding or throws. The placeholder
 * child is wrapped in its own PubvideoListingPlaceholderBinding, so that child must itself be a
 * LinearLayout.
 */
package fr.ixvator.libraries.pubvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubvideo.R;
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingContainer;

public final class PubvideoViewholderVideoListingLegacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the included placeholder layout. Its getRoot() is the placeholder view
   * found in this tree.
   */
  @NonNull
  public final PubvideoListingPlaceholderBinding placeholder;

  @NonNull
  public final ComposeView placeholderComposable;

  @NonNull
  public final PubVideoListingContainer pubVideoListingContainer;

  public PubvideoViewholderVideoListingLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull PubvideoListingPlaceholderBinding placeholder,
      @NonNull ComposeView placeholderComposable,
      @NonNull PubVideoListingContainer pubVideoListingContainer) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.placeholderComposable = placeholderComposable;
    this.pubVideoListingContainer = pubVideoListingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubvideoViewholderVideoListingLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubvideoViewholderVideoListingLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pubvideo_viewholder_video_listing_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubvideoViewholderVideoListingLegacyBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.placeholder;
      // Lookups run in the order placeholder, placeholder_composable, pubVideoListingContainer,
      // and later ids are never checked once one is missing. For example, if both the placeholder
      // and the container are absent, only placeholder is reported.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind's own null check cannot fire here. Its
      // cast to LinearLayout throws ClassCastException if the placeholder is another view type.
      PubvideoListingPlaceholderBinding binding_placeholder = PubvideoListingPlaceholderBinding.bind(placeholder);

      id = R.id.placeholder_composable;
      ComposeView placeholderComposable = ViewBindings.findChildViewById(rootView, id);
      if (placeholderComposable == null) {
        break missingId;
      }

      id = R.id.pubVideoListingContainer;
      // The assignment's type adds a cast, so a view with this id that is not a
      // PubVideoListingContainer fails with ClassCastException instead of counting as missing.
      PubVideoListingContainer pubVideoListingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubVideoListingContainer == null) {
        break missingId;
      }

      return new PubvideoViewholderVideoListingLegacyBinding((FrameLayout) rootView,
          binding_placeholder, placeholderComposable, pubVideoListingContainer);
    }
    // getResourceName turns the stored int into a name such as package:id/placeholder for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

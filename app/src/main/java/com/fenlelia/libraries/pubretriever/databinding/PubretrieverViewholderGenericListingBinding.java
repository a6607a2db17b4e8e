/*
 * Holds the views of one generic listing row: a FrameLayout root and a ComposeView child looked up
 * by id. Both inflate overloads end in bind, so every instance is built by bind, which looks up
 * the child by id and fails if it is missing. The single-argument inflate passes a null parent and
 * no attaching. Callers reach the inflated layout through getRoot and host Compose content in
 * pubGenericListingComposable.
 */
package com.fenlelia.libraries.pubretriever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.libraries.pubretriever.R;

public final class PubretrieverViewholderGenericListingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView pubGenericListingComposable;

  public PubretrieverViewholderGenericListingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView pubGenericListingComposable) {
    this.rootView = rootView;
    this.pubGenericListingComposable = pubGenericListingComposable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverViewholderGenericListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverViewholderGenericListingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so the returned root
    // is the inflated view itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.pubretriever_viewholder_generic_listing, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverViewholderGenericListingBinding bind(@NonNull View rootView) {
    // Falls through to the error below when the required child view is absent.
    int id;
    missingId: {
      id = R.id.pubGenericListingComposable;
      ComposeView pubGenericListingComposable = ViewBindings.findChildViewById(rootView, id);
      if (pubGenericListingComposable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PubretrieverViewholderGenericListingBinding((FrameLayout) rootView,
          pubGenericListingComposable);
    }
    // Resolves the id to its resource name so the error names the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

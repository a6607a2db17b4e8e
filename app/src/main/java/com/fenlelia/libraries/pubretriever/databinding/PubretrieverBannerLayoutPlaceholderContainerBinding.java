/*
 * Binds the banner placeholder layout, a FrameLayout root holding a progress bar, to typed fields.
 * Both inflate overloads end in bind. bind looks up the progress bar under the root and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.fenlelia.libraries.pubretriever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.libraries.pubretriever.R;

public final class PubretrieverBannerLayoutPlaceholderContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  public PubretrieverBannerLayoutPlaceholderContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bannerProgressBar) {
    this.rootView = rootView;
    this.bannerProgressBar = bannerProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverBannerLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverBannerLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params suited
    // to that parent without adding the view. The add happens just below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pubretriever_banner_layout_placeholder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverBannerLayoutPlaceholderContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new PubretrieverBannerLayoutPlaceholderContainerBinding((FrameLayout) rootView,
          bannerProgressBar);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner placeholder layout, whose root is a LinearLayout, and exposes its progress bar
 * through a final field. Inflation and binding are split: the inflate methods only create the view
 * and optionally attach it, then hand it to bind. bind locates the progress bar and throws if the
 * layout lacks it.
 */
package fr.ixvator.libraries.pubbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubbanner.R;

public final class PubbannerLayoutBannerPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  public PubbannerLayoutBannerPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bannerProgressBar) {
    this.rootView = rootView;
    this.bannerProgressBar = bannerProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubbannerLayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubbannerLayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params, while false keeps the return value as
    // the inflated LinearLayout. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pubbanner_layout_banner_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubbannerLayoutBannerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PubbannerLayoutBannerPlaceholderBinding((LinearLayout) rootView, bannerProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the banner container layout, a FrameLayout root with a progress bar
 * inside. Both inflate methods create the layout and end in bind, so bind is the one place that
 * resolves the progress bar by id. It either returns a filled binding or throws an exception that
 * names the missing view.
 */
package fr.ixvator.libraries.pubbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubbanner.R;

public final class PubbannerLayoutBannerContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  public PubbannerLayoutBannerContainerBinding(@NonNull FrameLayout rootView,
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
  public static PubbannerLayoutBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubbannerLayoutBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind and getRoot need. Attaching then happens by hand, and attachToParent true expects
    // a non-null parent.
    View root = inflater.inflate(R.layout.pubbanner_layout_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubbannerLayoutBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      // After a break, id still holds the id that was looked up, so the message below names that
      // view.
      if (bannerProgressBar == null) {
        break missingId;
      }

      return new PubbannerLayoutBannerContainerBinding((FrameLayout) rootView, bannerProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the button-text container layout, a FrameLayout root that holds a progress bar. Every
 * inflate path calls bind with the new root, and bind can also be given a view inflated elsewhere.
 * It returns the binding only when the progress bar exists under that root.
 */
package fr.ixvator.libraries.pubbuttontext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubbuttontext.R;

public final class PubButtontextDfpLayoutContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  public PubButtontextDfpLayoutContainerBinding(@NonNull FrameLayout rootView,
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
  public static PubButtontextDfpLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the root comes back detached and the layout params
    // declared on its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubButtontextDfpLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pub_buttontext_dfp_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubButtontextDfpLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      return new PubButtontextDfpLayoutContainerBinding((FrameLayout) rootView, bannerProgressBar);
    }
    // Only reached after the break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

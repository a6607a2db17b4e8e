/*
 * Binds the text-button placeholder layout, a FrameLayout root holding a progress bar, to typed
 * fields. The progress bar uses R.id.banner_progress_bar, the same id the banner placeholder
 * binding looks up. Both inflate overloads end in bind, which throws a NullPointerException naming
 * that id when the bar is absent.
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

public final class PubretrieverTextbuttonLayoutPlaceholderContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  public PubretrieverTextbuttonLayoutPlaceholderContainerBinding(@NonNull FrameLayout rootView,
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
  public static PubretrieverTextbuttonLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverTextbuttonLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the view suitable layout params; adding it is
    // done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pubretriever_textbutton_layout_placeholder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverTextbuttonLayoutPlaceholderContainerBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.banner_progress_bar;
      // The lookup searches only below the root; a root that itself carries this id does not
      // count.
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new PubretrieverTextbuttonLayoutPlaceholderContainerBinding((FrameLayout) rootView,
          bannerProgressBar);
    }
    // Only one id is checked, so on failure the message always names banner_progress_bar in its
    // package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

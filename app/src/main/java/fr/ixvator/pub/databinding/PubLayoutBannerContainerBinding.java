/*
 * Holds a typed reference to the progress bar in the banner container layout. inflate adds the
 * layout's content to a parent supplied by the caller, then passes that parent to bind, so the
 * parent itself becomes the binding's root. bind looks up the progress bar under any root it is
 * given and throws if the bar is absent.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.pub.R;

public final class PubLayoutBannerContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bannerProgressBar;

  private PubLayoutBannerContainerBinding(@NonNull View rootView,
      @NonNull ProgressBar bannerProgressBar) {
    this.rootView = rootView;
    this.bannerProgressBar = bannerProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubLayoutBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception before the inflater sees it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent right away, so its return value is
    // not kept.
    inflater.inflate(R.layout.pub_layout_banner_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PubLayoutBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id naming the missing
    // view.
    missingId: {
      id = R.id.banner_progress_bar;
      ProgressBar bannerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerProgressBar == null) {
        break missingId;
      }

      return new PubLayoutBannerContainerBinding(rootView, bannerProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the image view and the two text views of the pro profile embedded
 * layout, so callers can reach them without repeated lookups. inflate adds the layout's views
 * straight into the caller's parent and then runs bind on that parent, so the parent itself
 * becomes the root. bind resolves every required child by ID and fails with the name of the first
 * one it cannot find.
 */
package fr.ixvator.libraries.adreplywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.adreplywidgets.R;

public final class ZalrorenWidgetProProfileEmbeddedViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final TextView profileSubtitleTextView;

  public ZalrorenWidgetProProfileEmbeddedViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView profileImage, @NonNull TextView profileNameTextView,
      @NonNull TextView profileSubtitleTextView) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.profileNameTextView = profileNameTextView;
    this.profileSubtitleTextView = profileSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenWidgetProProfileEmbeddedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zalroren_widget_pro_profile_embedded_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZalrorenWidgetProProfileEmbeddedViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the ID that
    // was missing; for example, if profileImage is found but profileNameTextView is not, the
    // exception names profileNameTextView.
    missingId: {
      id = R.id.profileImage;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profileSubtitleTextView;
      TextView profileSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSubtitleTextView == null) {
        break missingId;
      }

      return new ZalrorenWidgetProProfileEmbeddedViewBinding(rootView, profileImage,
          profileNameTextView, profileSubtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

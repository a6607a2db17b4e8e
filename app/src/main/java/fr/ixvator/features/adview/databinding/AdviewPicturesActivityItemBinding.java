/*
 * Wraps the adview_pictures_activity_item layout, whose RelativeLayout root holds a
 * SimpleDraweeView and a ProgressBar, in a typed holder. Callers either inflate through it or pass
 * an existing root to bind. Both routes end in bind, which verifies the two children and casts the
 * root.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.adview.R;

public final class AdviewPicturesActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView draweeView;

  @NonNull
  public final ProgressBar progressBar;

  private AdviewPicturesActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView draweeView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.draweeView = draweeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewPicturesActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewPicturesActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the layout's own root rather than parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.adview_pictures_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewPicturesActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // draweeView is checked before progressBar, so when both are absent the message names
    // draweeView.
    missingId: {
      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when both
      // children were found.
      return new AdviewPicturesActivityItemBinding((RelativeLayout) rootView, draweeView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed view binding for the pro_shop_company_picture_item layout, whose entire content is one
 * Fresco SimpleDraweeView. inflate produces the view and optionally attaches it, and bind casts
 * the root so that rootView and picture are the same image view.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaCompanyPictureItemBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView picture;

  public TorteNiaCompanyPictureItemBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaCompanyPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaCompanyPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view the parent's layout parameters
    // but leaves adding it to the caller unless attachToParent is set.
    View root = inflater.inflate(R.layout.pro_shop_company_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaCompanyPictureItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at this one view, so changing picture changes the root.
    SimpleDraweeView picture = (SimpleDraweeView) rootView;

    return new TorteNiaCompanyPictureItemBinding((SimpleDraweeView) rootView, picture);
  }
}

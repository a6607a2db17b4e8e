/*
 * Binds an info insert made of an image view plus subtitle and title text views, inflating the
 * layout straight into a required parent. bind looks up the three children by id in a fixed order.
 * It either builds the binding or reports the first missing child through a NullPointerException
 * that names its resource.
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

public final class ZalrorenWidgetInfoInsertViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView adInfoImageView;

  @NonNull
  public final TextView adInfoSubtitleTextView;

  @NonNull
  public final TextView adInfoTitleTextView;

  public ZalrorenWidgetInfoInsertViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView adInfoImageView, @NonNull TextView adInfoSubtitleTextView,
      @NonNull TextView adInfoTitleTextView) {
    this.rootView = rootView;
    this.adInfoImageView = adInfoImageView;
    this.adInfoSubtitleTextView = adInfoSubtitleTextView;
    this.adInfoTitleTextView = adInfoTitleTextView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalrorenWidgetInfoInsertViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and the parent itself becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zalroren_widget_info_insert_view, parent);
    // bind searches the parent's children, so rootView ends up being the parent passed in.
    return bind(parent);
  }

  @NonNull
  public static ZalrorenWidgetInfoInsertViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup's id,
    // which skips the return. For example, a missing subtitle view leaves id equal to
    // R.id.adInfoSubtitleTextView.
    missingId: {
      id = R.id.adInfoImageView;
      SimpleDraweeView adInfoImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (adInfoImageView == null) {
        break missingId;
      }

      id = R.id.adInfoSubtitleTextView;
      TextView adInfoSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adInfoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.adInfoTitleTextView;
      TextView adInfoTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adInfoTitleTextView == null) {
        break missingId;
      }

      return new ZalrorenWidgetInfoInsertViewBinding(rootView, adInfoImageView,
          adInfoSubtitleTextView, adInfoTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

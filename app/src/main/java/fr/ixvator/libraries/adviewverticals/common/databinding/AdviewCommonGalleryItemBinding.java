/*
 * Binds a gallery item layout and exposes its image view and progress bar as typed fields.
 * `inflate` adds the layout's views straight into a caller-supplied parent. It then hands that
 * parent to `bind`, so the binding's root is the parent itself rather than a newly created view.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonGalleryItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SimpleDraweeView adViewGalleryImage;

  @NonNull
  public final ProgressBar adViewGalleryProgressBar;

  public AdviewCommonGalleryItemBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView adViewGalleryImage, @NonNull ProgressBar adViewGalleryProgressBar) {
    this.rootView = rootView;
    this.adViewGalleryImage = adViewGalleryImage;
    this.adViewGalleryProgressBar = adViewGalleryProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time. Failing here names the argument instead
    // of failing later inside `bind`.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument `inflate` attaches the new views to parent. Its return value is ignored,
    // and `bind` searches parent instead.
    inflater.inflate(R.layout.adview_common_gallery_item, parent);
    return bind(parent);
  }

  @NonNull
  public static AdviewCommonGalleryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.adViewGalleryImage;
      SimpleDraweeView adViewGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryImage == null) {
        break missingId;
      }

      id = R.id.adViewGalleryProgressBar;
      ProgressBar adViewGalleryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryProgressBar == null) {
        break missingId;
      }

      return new AdviewCommonGalleryItemBinding(rootView, adViewGalleryImage,
          adViewGalleryProgressBar);
    }
    // For example, if the image is found but the progress bar is not, `id` is
    // `R.id.adViewGalleryProgressBar` and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

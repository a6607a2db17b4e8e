/*
 * Binds the photo list item layout, whose root is the photo view itself. inflate expands the
 * layout and bind casts that root, so no child lookup happens and no missing-ID error can arise.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.features.addeposit.R;

@SuppressWarnings("checkstyle:all")
public final class AdDepositAdPreviewPhotoListItemBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView rootView;

    @NonNull
    public final SimpleDraweeView photo;

    public AdDepositAdPreviewPhotoListItemBinding(@NonNull SimpleDraweeView rootView,
            @NonNull SimpleDraweeView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public SimpleDraweeView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDepositAdPreviewPhotoListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDepositAdPreviewPhotoListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_deposit_ad_preview_photo_list_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDepositAdPreviewPhotoListItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the photo view
        SimpleDraweeView photo = (SimpleDraweeView) rootView;

        // Both fields point to the same object, so getRoot and photo are interchangeable. A root
        // that is not a SimpleDraweeView throws ClassCastException at the cast.
        return new AdDepositAdPreviewPhotoListItemBinding(photo, photo);
    }
}

/*
 * Binds the add-photo card layout to typed fields. Either inflate overload builds the view tree
 * and hands its root to bind, which finds the constraint layout, image and text children by id.
 * Every field is filled before the constructor runs, so a layout lacking any of the three views
 * fails at bind time with an exception that names the missing view.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositAddPictureLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout addPhotoConstraintLayout;

  @NonNull
  public final ImageView addPhotoImageView;

  @NonNull
  public final TextView addPhotoTextView;

  public AdDepositAddPictureLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout addPhotoConstraintLayout, @NonNull ImageView addPhotoImageView,
      @NonNull TextView addPhotoTextView) {
    this.rootView = rootView;
    this.addPhotoConstraintLayout = addPhotoConstraintLayout;
    this.addPhotoImageView = addPhotoImageView;
    this.addPhotoTextView = addPhotoTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositAddPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositAddPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than parent, while parent
    // still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.ad_deposit_add_picture_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositAddPictureLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id still set to that view, so the code after this
    // block runs only on failure.
    missingId: {
      id = R.id.addPhotoConstraintLayout;
      ConstraintLayout addPhotoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addPhotoImageView;
      ImageView addPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImageView == null) {
        break missingId;
      }

      id = R.id.addPhotoTextView;
      TextView addPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new AdDepositAddPictureLayoutBinding((CardView) rootView, addPhotoConstraintLayout,
          addPhotoImageView, addPhotoTextView);
    }
    // A missing image view, for instance, gives a message ending in id/addPhotoImageView, because
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

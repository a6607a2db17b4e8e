/*
 * Binds the adview_bdc_face_to_face_dialog_fragment layout inside a constraint layout root: three
 * step texts each paired with an icon, a steps title, and a close image. inflate builds the tree
 * and passes the root to bind. bind looks up all eight children in a fixed order and builds the
 * holder only if every one is found. The holder keeps the root and the eight views as final
 * references, so one instance stays tied to one inflated tree.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewBdcFaceToFaceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adViewFaceToFaceStep1;

  @NonNull
  public final ImageView adViewFaceToFaceStep1Icon;

  @NonNull
  public final TextView adViewFaceToFaceStep2;

  @NonNull
  public final ImageView adViewFaceToFaceStep2Icon;

  @NonNull
  public final TextView adViewFaceToFaceStep3;

  @NonNull
  public final ImageView adViewFaceToFaceStep3Icon;

  @NonNull
  public final TextView adViewFaceToFaceStepsTitle;

  @NonNull
  public final ImageView closeButton;

  private AdviewBdcFaceToFaceDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adViewFaceToFaceStep1, @NonNull ImageView adViewFaceToFaceStep1Icon,
      @NonNull TextView adViewFaceToFaceStep2, @NonNull ImageView adViewFaceToFaceStep2Icon,
      @NonNull TextView adViewFaceToFaceStep3, @NonNull ImageView adViewFaceToFaceStep3Icon,
      @NonNull TextView adViewFaceToFaceStepsTitle, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adViewFaceToFaceStep1 = adViewFaceToFaceStep1;
    this.adViewFaceToFaceStep1Icon = adViewFaceToFaceStep1Icon;
    this.adViewFaceToFaceStep2 = adViewFaceToFaceStep2;
    this.adViewFaceToFaceStep2Icon = adViewFaceToFaceStep2Icon;
    this.adViewFaceToFaceStep3 = adViewFaceToFaceStep3;
    this.adViewFaceToFaceStep3Icon = adViewFaceToFaceStep3Icon;
    this.adViewFaceToFaceStepsTitle = adViewFaceToFaceStepsTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcFaceToFaceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root lacks parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcFaceToFaceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent. The
    // parent is used only for layout params, and addView then attaches the root. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adview_bdc_face_to_face_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcFaceToFaceDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    // Lookups run in this order, and the first null ends the block. With several children missing,
    // only the earliest one is named; for example, adViewFaceToFaceStep2Icon is reported before
    // closeButton.
    missingId: {
      id = R.id.adViewFaceToFaceStep1;
      // The found view is cast to the declared type on assignment. A layout view of another class
      // with this id throws ClassCastException instead of reaching the missing-view path.
      TextView adViewFaceToFaceStep1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep1 == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStep1Icon;
      ImageView adViewFaceToFaceStep1Icon = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep1Icon == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStep2;
      TextView adViewFaceToFaceStep2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep2 == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStep2Icon;
      ImageView adViewFaceToFaceStep2Icon = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep2Icon == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStep3;
      TextView adViewFaceToFaceStep3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep3 == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStep3Icon;
      ImageView adViewFaceToFaceStep3Icon = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStep3Icon == null) {
        break missingId;
      }

      id = R.id.adViewFaceToFaceStepsTitle;
      TextView adViewFaceToFaceStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewFaceToFaceStepsTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new AdviewBdcFaceToFaceDialogFragmentBinding((ConstraintLayout) rootView,
          adViewFaceToFaceStep1, adViewFaceToFaceStep1Icon, adViewFaceToFaceStep2,
          adViewFaceToFaceStep2Icon, adViewFaceToFaceStep3, adViewFaceToFaceStep3Icon,
          adViewFaceToFaceStepsTitle, closeButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

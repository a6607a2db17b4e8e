/*
 * Exposes typed references to the views of the ad_deposit_isbn_fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands its root to bind. bind first casts the
 * root, then looks up each child id in a fixed order, stopping at the first missing one with a
 * NullPointerException that names it. The root is stored both as rootView and as container. All
 * fields are final, so a binding reflects exactly the views found at bind time.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;
import fr.ixvator.features.addeposit.ui.DepositAppBarLayout;

public final class AdDepositIsbnFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Project-specific app bar type; the lookup returns it already typed, so no cast is needed by
   * callers.
   */
  @NonNull
  public final DepositAppBarLayout depositAppbar;

  @NonNull
  public final FadingSnackbar depositIsbnSnackbar;

  @NonNull
  public final BrikkeButton ignoreStepButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final EditText isbnEditText;

  @NonNull
  public final CardView isbnScanningContainer;

  /**
   * Declared only as View, so callers get just the base View API for this element.
   */
  @NonNull
  public final View isbnSeparator;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final BrikkeButton researchButton;

  @NonNull
  public final TextView titleText;

  /**
   * Stores references without checks; bind guarantees each one is non-null before calling.
   */
  public AdDepositIsbnFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull DepositAppBarLayout depositAppbar,
      @NonNull FadingSnackbar depositIsbnSnackbar, @NonNull BrikkeButton ignoreStepButton,
      @NonNull ImageView infoImage, @NonNull TextView infoText, @NonNull EditText isbnEditText,
      @NonNull CardView isbnScanningContainer, @NonNull View isbnSeparator,
      @NonNull TextView labelText, @NonNull BrikkeButton researchButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.depositAppbar = depositAppbar;
    this.depositIsbnSnackbar = depositIsbnSnackbar;
    this.ignoreStepButton = ignoreStepButton;
    this.infoImage = infoImage;
    this.infoText = infoText;
    this.isbnEditText = isbnEditText;
    this.isbnScanningContainer = isbnScanningContainer;
    this.isbnSeparator = isbnSeparator;
    this.labelText = labelText;
    this.researchButton = researchButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositIsbnFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositIsbnFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so parent is needed only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ad_deposit_isbn_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositIsbnFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id holding the id just searched, and the code
    // after the block reports it; the return inside runs only when every view was found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any child is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.deposit_appbar;
      // The lookup's result type is taken from the assignment, so a view that exists under this id
      // but has another type fails with ClassCastException here rather than the missing-view
      // NullPointerException.
      DepositAppBarLayout depositAppbar = ViewBindings.findChildViewById(rootView, id);
      if (depositAppbar == null) {
        break missingId;
      }

      id = R.id.deposit_isbn_snackbar;
      FadingSnackbar depositIsbnSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (depositIsbnSnackbar == null) {
        break missingId;
      }

      id = R.id.ignoreStepButton;
      BrikkeButton ignoreStepButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreStepButton == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.isbnEditText;
      EditText isbnEditText = ViewBindings.findChildViewById(rootView, id);
      if (isbnEditText == null) {
        break missingId;
      }

      id = R.id.isbnScanningContainer;
      CardView isbnScanningContainer = ViewBindings.findChildViewById(rootView, id);
      if (isbnScanningContainer == null) {
        break missingId;
      }

      id = R.id.isbnSeparator;
      View isbnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (isbnSeparator == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.researchButton;
      BrikkeButton researchButton = ViewBindings.findChildViewById(rootView, id);
      if (researchButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is passed twice, once as
      // rootView and once as container.
      return new AdDepositIsbnFragmentBinding((CoordinatorLayout) rootView, container,
          depositAppbar, depositIsbnSnackbar, ignoreStepButton, infoImage, infoText, isbnEditText,
          isbnScanningContainer, isbnSeparator, labelText, researchButton, titleText);
    }
    // For example, if researchButton is absent, id still equals R.id.researchButton, so the
    // message ends in id/researchButton; views later in the order, such as titleText, are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

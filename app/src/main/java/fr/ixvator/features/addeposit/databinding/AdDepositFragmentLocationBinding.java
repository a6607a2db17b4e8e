/*
 * Holds typed references to every view that the ad_deposit_fragment_location layout needs, so
 * callers read fields instead of searching the view tree themselves. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root view is
 * kept as both rootView and depositLocationContainer. The progress bar and toolbar are exposed as
 * their own nested bindings rather than as plain views, and every field is final and set once by
 * the constructor.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositFragmentLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView clearTextButton;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and stores it under both
   * names, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout depositLocationContainer;

  /**
   * Nested binding that wraps the included progress bar view; the views inside that included
   * layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final AdDepositProgressBarBinding depositLocationProgressBar;

  /**
   * Nested binding for the included toolbar, built the same way as depositLocationProgressBar, so
   * its inner views are reached through it.
   */
  @NonNull
  public final AdDepositToolbarBinding depositLocationToolbar;

  @NonNull
  public final TextView errorDepositLocationTextView;

  @NonNull
  public final ConstraintLayout fieldsConstraintLayout;

  @NonNull
  public final ImageView geoButton;

  @NonNull
  public final ProgressBar geoButtonLoader;

  @NonNull
  public final TextView googleMapErrorText;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView locationClickAndCollectDescription;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final LinearLayout nextButtonContainer;

  @NonNull
  public final FadingSnackbar snackbar;

  /**
   * Stores the given references without checking them; bind is the path that makes sure each
   * argument is non-null before calling this constructor.
   */
  public AdDepositFragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView clearTextButton,
      @NonNull ConstraintLayout depositLocationContainer,
      @NonNull AdDepositProgressBarBinding depositLocationProgressBar,
      @NonNull AdDepositToolbarBinding depositLocationToolbar,
      @NonNull TextView errorDepositLocationTextView,
      @NonNull ConstraintLayout fieldsConstraintLayout, @NonNull ImageView geoButton,
      @NonNull ProgressBar geoButtonLoader, @NonNull TextView googleMapErrorText,
      @NonNull TextView infoTextView, @NonNull TextView locationClickAndCollectDescription,
      @NonNull TextInputEditText locationEditText, @NonNull TextInputLayout locationInputLayout,
      @NonNull CardView mapContainer, @NonNull BrikkeButton nextButton,
      @NonNull LinearLayout nextButtonContainer, @NonNull FadingSnackbar snackbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clearTextButton = clearTextButton;
    this.depositLocationContainer = depositLocationContainer;
    this.depositLocationProgressBar = depositLocationProgressBar;
    this.depositLocationToolbar = depositLocationToolbar;
    this.errorDepositLocationTextView = errorDepositLocationTextView;
    this.fieldsConstraintLayout = fieldsConstraintLayout;
    this.geoButton = geoButton;
    this.geoButtonLoader = geoButtonLoader;
    this.googleMapErrorText = googleMapErrorText;
    this.infoTextView = infoTextView;
    this.locationClickAndCollectDescription = locationClickAndCollectDescription;
    this.locationEditText = locationEditText;
    this.locationInputLayout = locationInputLayout;
    this.mapContainer = mapContainer;
    this.nextButton = nextButton;
    this.nextButtonContainer = nextButtonContainer;
    this.snackbar = snackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; supplying parent still lets
    // the inflater create LayoutParams that match that container's type.
    View root = inflater.inflate(R.layout.ad_deposit_fragment_location, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a call with attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositFragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was just
    // searched, so the code after the block knows which view was missing; reaching the return
    // inside means every lookup succeeded.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clearTextButton;
      ImageView clearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up; if the inflated root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining views are
      // checked.
      ConstraintLayout depositLocationContainer = (ConstraintLayout) rootView;

      id = R.id.deposit_location_progress_bar;
      // Found as a plain View because it is the root of an included layout; the next step hands it
      // to that layout's own bind to reach its children.
      View depositLocationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depositLocationProgressBar == null) {
        break missingId;
      }
      AdDepositProgressBarBinding binding_depositLocationProgressBar = AdDepositProgressBarBinding.bind(depositLocationProgressBar);

      id = R.id.deposit_location_toolbar;
      View depositLocationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositLocationToolbar == null) {
        break missingId;
      }
      AdDepositToolbarBinding binding_depositLocationToolbar = AdDepositToolbarBinding.bind(depositLocationToolbar);

      id = R.id.errorDepositLocationTextView;
      TextView errorDepositLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDepositLocationTextView == null) {
        break missingId;
      }

      id = R.id.fieldsConstraintLayout;
      ConstraintLayout fieldsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.geoButton;
      ImageView geoButton = ViewBindings.findChildViewById(rootView, id);
      if (geoButton == null) {
        break missingId;
      }

      id = R.id.geoButtonLoader;
      ProgressBar geoButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (geoButtonLoader == null) {
        break missingId;
      }

      id = R.id.googleMapErrorText;
      TextView googleMapErrorText = ViewBindings.findChildViewById(rootView, id);
      if (googleMapErrorText == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.locationClickAndCollectDescription;
      TextView locationClickAndCollectDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationClickAndCollectDescription == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.locationInputLayout;
      TextInputLayout locationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLayout == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonContainer;
      LinearLayout nextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonContainer == null) {
        break missingId;
      }

      id = R.id.snackbar;
      FadingSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      // Casts the root again; it is the same object already held in depositLocationContainer.
      return new AdDepositFragmentLocationBinding((ConstraintLayout) rootView, cardView,
          clearTextButton, depositLocationContainer, binding_depositLocationProgressBar,
          binding_depositLocationToolbar, errorDepositLocationTextView, fieldsConstraintLayout,
          geoButton, geoButtonLoader, googleMapErrorText, infoTextView,
          locationClickAndCollectDescription, locationEditText, locationInputLayout, mapContainer,
          nextButton, nextButtonContainer, snackbar);
    }
    // Turns the failing integer id into its full resource name, such as package:id/geoButton when
    // the geoButton lookup returned null, so the message names the missing view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

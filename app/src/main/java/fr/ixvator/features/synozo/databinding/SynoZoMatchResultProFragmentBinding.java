/*
 * Binds the views of the vehicle_estimation_match_result_pro_fragment layout to typed, non-null
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and builds the binding only when every one is found. If
 * any is missing, it throws a NullPointerException naming the first missing id. Callers reach the
 * views through the public fields, and getRoot returns the NestedScrollView root.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

/**
 * Holds one reference per required view; bind constructs an instance only after every lookup
 * succeeded, so no field built that way is null.
 */
public final class SynoZoMatchResultProFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BrikkeButton askEstimateButton;

  @NonNull
  public final TextView disableNumberplateSharing;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView legalMoreInformation;

  @NonNull
  public final TextView legalNotices;

  @NonNull
  public final TextView modifyContactDetails;

  @NonNull
  public final RecyclerView professionals;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checking them; bind makes sure each argument is non-null before
   * calling this.
   */
  public SynoZoMatchResultProFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull BrikkeButton askEstimateButton, @NonNull TextView disableNumberplateSharing,
      @NonNull TextView error, @NonNull TextView legalMoreInformation,
      @NonNull TextView legalNotices, @NonNull TextView modifyContactDetails,
      @NonNull RecyclerView professionals, @NonNull TextView title) {
    this.rootView = rootView;
    this.askEstimateButton = askEstimateButton;
    this.disableNumberplateSharing = disableNumberplateSharing;
    this.error = error;
    this.legalMoreInformation = legalMoreInformation;
    this.legalNotices = legalNotices;
    this.modifyContactDetails = modifyContactDetails;
    this.professionals = professionals;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoMatchResultProFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoMatchResultProFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.vehicle_estimation_match_result_pro_fragment, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoMatchResultProFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so a break out of this labeled block
    // leaves id naming the missing view. Lookups stop at the first null: if both error and title
    // are absent, the message names error.
    missingId: {
      id = R.id.askEstimateButton;
      // The generic result is cast on assignment, so a view of another class carrying this id
      // throws ClassCastException here rather than reaching the null check.
      BrikkeButton askEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (askEstimateButton == null) {
        break missingId;
      }

      id = R.id.disableNumberplateSharing;
      TextView disableNumberplateSharing = ViewBindings.findChildViewById(rootView, id);
      if (disableNumberplateSharing == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.legalMoreInformation;
      TextView legalMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (legalMoreInformation == null) {
        break missingId;
      }

      id = R.id.legalNotices;
      TextView legalNotices = ViewBindings.findChildViewById(rootView, id);
      if (legalNotices == null) {
        break missingId;
      }

      id = R.id.modifyContactDetails;
      TextView modifyContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (modifyContactDetails == null) {
        break missingId;
      }

      id = R.id.professionals;
      RecyclerView professionals = ViewBindings.findChildViewById(rootView, id);
      if (professionals == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a NestedScrollView.
      return new SynoZoMatchResultProFragmentBinding((NestedScrollView) rootView,
          askEstimateButton, disableNumberplateSharing, error, legalMoreInformation, legalNotices,
          modifyContactDetails, professionals, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

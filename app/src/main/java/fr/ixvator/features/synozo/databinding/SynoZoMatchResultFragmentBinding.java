/*
 * Holds typed references into a screen with a ConstraintLayout root containing a BrikkeButton and
 * six TextViews. inflate builds the layout, optionally attaches it to a parent, and hands it to
 * bind. bind finds each child by id and packages them with the root into one object, throwing with
 * the first missing id's resource name. The fields are public and final, so a binding's view set
 * never changes after construction.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoMatchResultFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton askEstimateButton;

  @NonNull
  public final TextView disableNumberplateSharing;

  @NonNull
  public final TextView discover;

  @NonNull
  public final TextView legalMoreInformation;

  @NonNull
  public final TextView legalNotices;

  @NonNull
  public final TextView modifyContactDetails;

  @NonNull
  public final TextView title;

  /**
   * The constructor only stores references and does no checking, so bind is the path that
   * guarantees none are null.
   */
  public SynoZoMatchResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton askEstimateButton, @NonNull TextView disableNumberplateSharing,
      @NonNull TextView discover, @NonNull TextView legalMoreInformation,
      @NonNull TextView legalNotices, @NonNull TextView modifyContactDetails,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.askEstimateButton = askEstimateButton;
    this.disableNumberplateSharing = disableNumberplateSharing;
    this.discover = discover;
    this.legalMoreInformation = legalMoreInformation;
    this.legalNotices = legalNotices;
    this.modifyContactDetails = modifyContactDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoMatchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent params, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoMatchResultFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false, so the flag below controls
    // attachment, and bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.vehicle_estimation_match_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoMatchResultFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Seven lookups run in order: askEstimateButton, disableNumberplateSharing, discover,
    // legalMoreInformation, legalNotices, modifyContactDetails, title. For example, if only
    // legalNotices is absent, four lookups succeed, the fifth leaves the block with id =
    // R.id.legalNotices, and that name goes into the message.
    missingId: {
      id = R.id.askEstimateButton;
      BrikkeButton askEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (askEstimateButton == null) {
        break missingId;
      }

      id = R.id.disableNumberplateSharing;
      TextView disableNumberplateSharing = ViewBindings.findChildViewById(rootView, id);
      if (disableNumberplateSharing == null) {
        break missingId;
      }

      id = R.id.discover;
      TextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SynoZoMatchResultFragmentBinding((ConstraintLayout) rootView,
          askEstimateButton, disableNumberplateSharing, discover, legalMoreInformation,
          legalNotices, modifyContactDetails, title);
    }
    // Resolving the name needs the root's Resources. An id unknown to them would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

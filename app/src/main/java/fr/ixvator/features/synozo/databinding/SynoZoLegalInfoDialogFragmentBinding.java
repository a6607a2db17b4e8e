/*
 * Binds a legal-information layout whose children are added straight into a caller-supplied parent
 * instead of under a root of their own. inflate inflates the layout into the given parent and
 * binds that parent, so rootView is the caller's ViewGroup rather than a view the binding created.
 * bind then finds eight TextViews by id, in declaration order, and returns them together. Any
 * missing one stops binding with an exception naming its id.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.synozo.R;

public final class SynoZoLegalInfoDialogFragmentBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the content was inflated into, not a
   * root taken from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView legalDataContent;

  @NonNull
  public final TextView legalDataTitle;

  @NonNull
  public final TextView legalRightsConsent;

  @NonNull
  public final TextView legalRightsDataRetention;

  @NonNull
  public final TextView legalRightsDataShared;

  @NonNull
  public final TextView legalRightsDpo;

  @NonNull
  public final TextView legalRightsKnowMore;

  @NonNull
  public final TextView legalRightsTitle;

  public SynoZoLegalInfoDialogFragmentBinding(@NonNull View rootView,
      @NonNull TextView legalDataContent, @NonNull TextView legalDataTitle,
      @NonNull TextView legalRightsConsent, @NonNull TextView legalRightsDataRetention,
      @NonNull TextView legalRightsDataShared, @NonNull TextView legalRightsDpo,
      @NonNull TextView legalRightsKnowMore, @NonNull TextView legalRightsTitle) {
    this.rootView = rootView;
    this.legalDataContent = legalDataContent;
    this.legalDataTitle = legalDataTitle;
    this.legalRightsConsent = legalRightsConsent;
    this.legalRightsDataRetention = legalRightsDataRetention;
    this.legalRightsDataShared = legalRightsDataShared;
    this.legalRightsDpo = legalRightsDpo;
    this.legalRightsKnowMore = legalRightsKnowMore;
    this.legalRightsTitle = legalRightsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a two-argument form exists: the content needs a parent to live in, so there is no
   * detached inflate.
   */
  @NonNull
  public static SynoZoLegalInfoDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Its return value is not needed, since the binding looks the children up in parent.
    inflater.inflate(R.layout.vehicle_estimation_legal_info_dialog_fragment, parent);
    return bind(parent);
  }

  @NonNull
  public static SynoZoLegalInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups search under the parent, so they must run after inflation has added the views. The
    // first absent id stops the sequence.
    missingId: {
      id = R.id.legalDataContent;
      TextView legalDataContent = ViewBindings.findChildViewById(rootView, id);
      if (legalDataContent == null) {
        break missingId;
      }

      id = R.id.legalDataTitle;
      TextView legalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalDataTitle == null) {
        break missingId;
      }

      id = R.id.legalRightsConsent;
      TextView legalRightsConsent = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsConsent == null) {
        break missingId;
      }

      id = R.id.legalRightsDataRetention;
      TextView legalRightsDataRetention = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsDataRetention == null) {
        break missingId;
      }

      id = R.id.legalRightsDataShared;
      TextView legalRightsDataShared = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsDataShared == null) {
        break missingId;
      }

      id = R.id.legalRightsDpo;
      TextView legalRightsDpo = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsDpo == null) {
        break missingId;
      }

      id = R.id.legalRightsKnowMore;
      TextView legalRightsKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsKnowMore == null) {
        break missingId;
      }

      id = R.id.legalRightsTitle;
      TextView legalRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (legalRightsTitle == null) {
        break missingId;
      }

      // There is no cast here: rootView is kept as the generic View it was passed as.
      return new SynoZoLegalInfoDialogFragmentBinding(rootView, legalDataContent,
          legalDataTitle, legalRightsConsent, legalRightsDataRetention, legalRightsDataShared,
          legalRightsDpo, legalRightsKnowMore, legalRightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

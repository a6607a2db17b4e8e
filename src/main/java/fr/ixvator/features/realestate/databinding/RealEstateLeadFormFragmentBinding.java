/*
 * Binds the lead form screen, whose root is a ScrollView, and exposes its error view, the lead
 * form, the personal-data footer, the plan header and a loader container. inflate builds the tree
 * from R.layout.real_estate_lead_form_fragment and passes it to bind. bind finds each required
 * child in order, from errorView to realEstateLoaderContainer, and returns a binding only when all
 * five exist; otherwise it throws naming the first missing id.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.realestate.R;
import fr.ixvator.features.realestate.leadform.RealEstateLeadFormView;
import fr.ixvator.features.realestate.personaldatafooter.RealEstatePersonalDataFooterView;
import fr.ixvator.features.realestate.planheader.RealEstatePlanHeaderView;

/**
 * The class is used to replace the traditional way of view findViewById().
 */
public final class RealEstateLeadFormFragmentBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a ScrollView, so getRoot returns ScrollView and
   * bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * The view under each of these ids must be an instance of the declared app view class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RealEstateLeadFormView realEstateLeadForm;

  @NonNull
  public final RealEstatePersonalDataFooterView realEstateLeadFormFooter;

  @NonNull
  public final RealEstatePlanHeaderView realEstateLeadFormHeader;

  @NonNull
  public final ConstraintLayout realEstateLoaderContainer;

  private RealEstateLeadFormFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ErrorView errorView, @NonNull RealEstateLeadFormView realEstateLeadForm,
      @NonNull RealEstatePersonalDataFooterView realEstateLeadFormFooter,
      @NonNull RealEstatePlanHeaderView realEstateLeadFormHeader,
      @NonNull ConstraintLayout realEstateLoaderContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.realEstateLeadForm = realEstateLeadForm;
    this.realEstateLeadFormFooter = realEstateLeadFormFooter;
    this.realEstateLeadFormHeader = realEstateLeadFormHeader;
    this.realEstateLoaderContainer = realEstateLoaderContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateLeadFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the view is added afterwards
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.real_estate_lead_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateLeadFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: with errorView and realEstateLeadForm both missing, id
      // stays R.id.errorView and that name goes in the message.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.realEstateLeadForm;
      RealEstateLeadFormView realEstateLeadForm = ViewBindings.findChildViewById(rootView, id);
      if (realEstateLeadForm == null) {
        break missingId;
      }

      id = R.id.realEstateLeadFormFooter;
      RealEstatePersonalDataFooterView realEstateLeadFormFooter = ViewBindings.findChildViewById(rootView, id);
      if (realEstateLeadFormFooter == null) {
        break missingId;
      }

      id = R.id.realEstateLeadFormHeader;
      RealEstatePlanHeaderView realEstateLeadFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (realEstateLeadFormHeader == null) {
        break missingId;
      }

      id = R.id.realEstateLoaderContainer;
      ConstraintLayout realEstateLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (realEstateLoaderContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast throws ClassCastException
      // if the inflated root is not a ScrollView.
      return new RealEstateLeadFormFragmentBinding((ScrollView) rootView, errorView,
          realEstateLeadForm, realEstateLeadFormFooter, realEstateLeadFormHeader,
          realEstateLoaderContainer);
    }
    // A missing view surfaces as NullPointerException, so callers that want to catch it must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

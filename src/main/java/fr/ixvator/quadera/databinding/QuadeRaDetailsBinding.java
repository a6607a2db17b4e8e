/*
 * Binds the profile-details layout to typed fields, so callers reach each view without searching
 * the tree. The fields cover a completion card, headers, texts and separators for the title,
 * location, sector and function rows, update ImageViews, experience and qualification cards, and a
 * visibility switch with its title. Both inflate overloads end in bind, which resolves twenty-four
 * children in the order the fields are declared. It calls the constructor only after every one is
 * found. A missing id stops the lookup at that view and raises a NullPointerException naming it,
 * so later views are not searched.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.quadera.R;
import fr.ixvator.quadera.space.ui.ProfileCompletionCard;
import fr.ixvator.libraries.quadera.items.experiences.JobExperiencesCardView;
import fr.ixvator.libraries.quadera.items.qualifications.JobQualificationsCardView;

public final class QuadeRaDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProfileCompletionCard completionCard;

  @NonNull
  public final TextView detailHeader;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to each view it
   * references, so callers can show or hide the grouped update controls through this one field.
   */
  @NonNull
  public final Group detailUpdateButtonGroup;

  @NonNull
  public final MaterialCardView detailsCardView;

  @NonNull
  public final JobExperiencesCardView experiencesCardView;

  @NonNull
  public final TextView functions;

  @NonNull
  public final TextView functionsHeader;

  /**
   * Separators are typed as plain View, so bind accepts any widget under these ids without a cast
   * failure.
   */
  @NonNull
  public final View functionsSeparator;

  @NonNull
  public final TextView quadeRaSpaceBasicInfoJobTitle;

  @NonNull
  public final TextView quadeRaSpaceBasicInfoLocation;

  @NonNull
  public final TextView quadeRaSpaceVisibilitySubtitle;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final JobQualificationsCardView qualificationsCardView;

  @NonNull
  public final TextView sectorHeader;

  @NonNull
  public final View sectorSeparator;

  @NonNull
  public final TextView sectors;

  @NonNull
  public final ImageView updateFunctionsButton;

  @NonNull
  public final ImageView updateLocationButton;

  @NonNull
  public final ImageView updateSectorButton;

  @NonNull
  public final ImageView updateTitleButton;

  @NonNull
  public final SwitchCompat visibilitySwitch;

  @NonNull
  public final TextView visibilityTitle;

  @NonNull
  public final TextView workHeader;

  public QuadeRaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileCompletionCard completionCard, @NonNull TextView detailHeader,
      @NonNull Group detailUpdateButtonGroup, @NonNull MaterialCardView detailsCardView,
      @NonNull JobExperiencesCardView experiencesCardView, @NonNull TextView functions,
      @NonNull TextView functionsHeader, @NonNull View functionsSeparator,
      @NonNull TextView quadeRaSpaceBasicInfoJobTitle,
      @NonNull TextView quadeRaSpaceBasicInfoLocation,
      @NonNull TextView quadeRaSpaceVisibilitySubtitle,
      @NonNull TextView locationHeader, @NonNull View locationSeparator,
      @NonNull JobQualificationsCardView qualificationsCardView, @NonNull TextView sectorHeader,
      @NonNull View sectorSeparator, @NonNull TextView sectors,
      @NonNull ImageView updateFunctionsButton, @NonNull ImageView updateLocationButton,
      @NonNull ImageView updateSectorButton, @NonNull ImageView updateTitleButton,
      @NonNull SwitchCompat visibilitySwitch, @NonNull TextView visibilityTitle,
      @NonNull TextView workHeader) {
    this.rootView = rootView;
    this.completionCard = completionCard;
    this.detailHeader = detailHeader;
    this.detailUpdateButtonGroup = detailUpdateButtonGroup;
    this.detailsCardView = detailsCardView;
    this.experiencesCardView = experiencesCardView;
    this.functions = functions;
    this.functionsHeader = functionsHeader;
    this.functionsSeparator = functionsSeparator;
    this.quadeRaSpaceBasicInfoJobTitle = quadeRaSpaceBasicInfoJobTitle;
    this.quadeRaSpaceBasicInfoLocation = quadeRaSpaceBasicInfoLocation;
    this.quadeRaSpaceVisibilitySubtitle = quadeRaSpaceVisibilitySubtitle;
    this.locationHeader = locationHeader;
    this.locationSeparator = locationSeparator;
    this.qualificationsCardView = qualificationsCardView;
    this.sectorHeader = sectorHeader;
    this.sectorSeparator = sectorSeparator;
    this.sectors = sectors;
    this.updateFunctionsButton = updateFunctionsButton;
    this.updateLocationButton = updateLocationButton;
    this.updateSectorButton = updateSectorButton;
    this.updateTitleButton = updateTitleButton;
    this.visibilitySwitch = visibilitySwitch;
    this.visibilityTitle = visibilityTitle;
    this.workHeader = workHeader;
  }

  /**
   * Returns the same object bind was given, narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that depend on a parent's LayoutParams are
   * dropped, and the caller must add the view where needed.
   */
  @NonNull
  public static QuadeRaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and defers to the check below. Passing
    // attachToParent true with a null parent reaches parent.addView and throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.job_candidate_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // reassigned before each search, so after a break it holds the id of the view not found; for
    // example, it holds R.id.detailHeader when the completion card is present but the header is
    // not.
    missingId: {
      id = R.id.completionCard;
      // findChildViewById returns a generic type, so if a view with this id exists but is not a
      // ProfileCompletionCard, the assignment throws ClassCastException instead of breaking out.
      ProfileCompletionCard completionCard = ViewBindings.findChildViewById(rootView, id);
      if (completionCard == null) {
        break missingId;
      }

      id = R.id.detailHeader;
      TextView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.detailUpdateButtonGroup;
      // The Group is looked up like any child because it sits in the hierarchy as a View, even
      // though it only tracks other views' ids.
      Group detailUpdateButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailUpdateButtonGroup == null) {
        break missingId;
      }

      id = R.id.detailsCardView;
      MaterialCardView detailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailsCardView == null) {
        break missingId;
      }

      id = R.id.experiencesCardView;
      JobExperiencesCardView experiencesCardView = ViewBindings.findChildViewById(rootView, id);
      if (experiencesCardView == null) {
        break missingId;
      }

      id = R.id.functions;
      TextView functions = ViewBindings.findChildViewById(rootView, id);
      if (functions == null) {
        break missingId;
      }

      id = R.id.functionsHeader;
      TextView functionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (functionsHeader == null) {
        break missingId;
      }

      id = R.id.functionsSeparator;
      // Any view class satisfies the View type here, so only a missing id can fail this step.
      View functionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (functionsSeparator == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceBasicInfoJobTitle;
      TextView quadeRaSpaceBasicInfoJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceBasicInfoJobTitle == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceBasicInfoLocation;
      TextView quadeRaSpaceBasicInfoLocation = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceBasicInfoLocation == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceVisibilitySubtitle;
      TextView quadeRaSpaceVisibilitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceVisibilitySubtitle == null) {
        break missingId;
      }

      id = R.id.locationHeader;
      TextView locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.qualificationsCardView;
      // Like the completion card, this library card type is checked only at assignment; a
      // different class declared under this id in the layout throws ClassCastException.
      JobQualificationsCardView qualificationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsCardView == null) {
        break missingId;
      }

      id = R.id.sectorHeader;
      TextView sectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectorHeader == null) {
        break missingId;
      }

      id = R.id.sectorSeparator;
      View sectorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sectorSeparator == null) {
        break missingId;
      }

      id = R.id.sectors;
      TextView sectors = ViewBindings.findChildViewById(rootView, id);
      if (sectors == null) {
        break missingId;
      }

      id = R.id.updateFunctionsButton;
      ImageView updateFunctionsButton = ViewBindings.findChildViewById(rootView, id);
      if (updateFunctionsButton == null) {
        break missingId;
      }

      id = R.id.updateLocationButton;
      ImageView updateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationButton == null) {
        break missingId;
      }

      id = R.id.updateSectorButton;
      ImageView updateSectorButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSectorButton == null) {
        break missingId;
      }

      id = R.id.updateTitleButton;
      ImageView updateTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (updateTitleButton == null) {
        break missingId;
      }

      id = R.id.visibilitySwitch;
      // SwitchCompat is the AppCompat switch; a platform Switch placed under this id in the layout
      // would fail the assignment, since it is not a SwitchCompat.
      SwitchCompat visibilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (visibilitySwitch == null) {
        break missingId;
      }

      id = R.id.visibilityTitle;
      TextView visibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (visibilityTitle == null) {
        break missingId;
      }

      id = R.id.workHeader;
      // workHeader is the last lookup, so reaching the constructor means all twenty-four children
      // were found.
      TextView workHeader = ViewBindings.findChildViewById(rootView, id);
      if (workHeader == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // surfaces as a ClassCastException here, after the missing-view checks pass.
      return new QuadeRaDetailsBinding((ConstraintLayout) rootView, completionCard,
          detailHeader, detailUpdateButtonGroup, detailsCardView, experiencesCardView, functions,
          functionsHeader, functionsSeparator, quadeRaSpaceBasicInfoJobTitle,
          quadeRaSpaceBasicInfoLocation, quadeRaSpaceVisibilitySubtitle,
          locationHeader, locationSeparator, qualificationsCardView, sectorHeader, sectorSeparator,
          sectors, updateFunctionsButton, updateLocationButton, updateSectorButton,
          updateTitleButton, visibilitySwitch, visibilityTitle, workHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the real_estate_tenant_profile layout, so screen code can
 * reach them without repeated lookups. Instances come from bind, either on an existing view tree
 * or through inflate, which inflates the layout and then hands its root to bind. bind resolves
 * each required child by id in a fixed order and builds the binding from the results. The first id
 * it cannot find stops the search, and that id is reported by resource name in a
 * NullPointerException. The userBanner child is wrapped in its own binding rather than kept as a
 * raw view, and the root serves as both rootView and constraintLayoutContainer.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dralatra.R;
import fr.ixvator.features.dralatra.ui.views.DralaTraDocumentViewer;
import fr.ixvator.features.dralatra.ui.views.DralaTraExplanationView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the one
 * inflated tree it was built from; inflating the layout again needs a new binding.
 */
public final class DralaTraBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarGradient;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so a
   * whole set of views is shown or hidden through it rather than one by one.
   */
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView guaranteeStatus;

  @NonNull
  public final BrikkeButton handleSharingLinks;

  @NonNull
  public final ImageView imageViewQuote;

  @NonNull
  public final ImageView invertedImageViewQuote;

  @NonNull
  public final Group locationDurationGroup;

  @NonNull
  public final BrikkeButton modifyProfile;

  @NonNull
  public final Group movingDateGroup;

  @NonNull
  public final TextView profileDeletion;

  @NonNull
  public final TextView profileDescription;

  @NonNull
  public final TextView profileDesiredLocationDuration;

  @NonNull
  public final TextView profileDesiredMovingDate;

  @NonNull
  public final TextView profileNumberOfTenant;

  @NonNull
  public final TextView projectStatus;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Group sharingGroup;

  @NonNull
  public final DralaTraExplanationView supportDocumentExplanationView;

  @NonNull
  public final Group supportDocumentGroup;

  @NonNull
  public final DralaTraDocumentViewer supportDocumentViewer;

  @NonNull
  public final RecyclerView tenantsGuarantors;

  @NonNull
  public final RecyclerView tenantsSituation;

  @NonNull
  public final TextView textViewGuarantee;

  @NonNull
  public final TextView textViewHome;

  @NonNull
  public final TextView textViewLocationDuration;

  @NonNull
  public final TextView textViewMovingDate;

  @NonNull
  public final TextView textViewProject;

  @NonNull
  public final TextView textViewSharingDescription;

  @NonNull
  public final TextView textViewSharingTitle;

  @NonNull
  public final TextView textViewSupportDocument;

  @NonNull
  public final TextView textViewTenant;

  @NonNull
  public final TextView updateProfileDate;

  /**
   * Kept as a nested binding instead of a View, so the banner's own children are reached through
   * it; bind builds it from the view found under R.id.userBanner.
   */
  @NonNull
  public final DralaTraUserBannerBinding userBanner;

  @NonNull
  public final BrikkeButton validateProfile;

  @NonNull
  public final View viewBetweenGuaranteeAndProject;

  @NonNull
  public final View viewBetweenProjectAndSupportDocument;

  @NonNull
  public final View viewBetweenSituationAndGuarantee;

  @NonNull
  public final View viewBetweenSupportDocumentAndSharingSection;

  @NonNull
  public final View viewEndOfSharing;

  @NonNull
  public final View viewSharingBorder;

  public DralaTraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarGradient, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull Group descriptionGroup, @NonNull TextView guaranteeStatus,
      @NonNull BrikkeButton handleSharingLinks, @NonNull ImageView imageViewQuote,
      @NonNull ImageView invertedImageViewQuote, @NonNull Group locationDurationGroup,
      @NonNull BrikkeButton modifyProfile, @NonNull Group movingDateGroup,
      @NonNull TextView profileDeletion, @NonNull TextView profileDescription,
      @NonNull TextView profileDesiredLocationDuration, @NonNull TextView profileDesiredMovingDate,
      @NonNull TextView profileNumberOfTenant, @NonNull TextView projectStatus,
      @NonNull ScrollView scrollView, @NonNull Group sharingGroup,
      @NonNull DralaTraExplanationView supportDocumentExplanationView,
      @NonNull Group supportDocumentGroup,
      @NonNull DralaTraDocumentViewer supportDocumentViewer,
      @NonNull RecyclerView tenantsGuarantors, @NonNull RecyclerView tenantsSituation,
      @NonNull TextView textViewGuarantee, @NonNull TextView textViewHome,
      @NonNull TextView textViewLocationDuration, @NonNull TextView textViewMovingDate,
      @NonNull TextView textViewProject, @NonNull TextView textViewSharingDescription,
      @NonNull TextView textViewSharingTitle, @NonNull TextView textViewSupportDocument,
      @NonNull TextView textViewTenant, @NonNull TextView updateProfileDate,
      @NonNull DralaTraUserBannerBinding userBanner,
      @NonNull BrikkeButton validateProfile, @NonNull View viewBetweenGuaranteeAndProject,
      @NonNull View viewBetweenProjectAndSupportDocument, @NonNull View viewBetweenSituationAndGuarantee,
      @NonNull View viewBetweenSupportDocumentAndSharingSection, @NonNull View viewEndOfSharing,
      @NonNull View viewSharingBorder) {
    this.rootView = rootView;
    this.bottomBarGradient = bottomBarGradient;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.descriptionGroup = descriptionGroup;
    this.guaranteeStatus = guaranteeStatus;
    this.handleSharingLinks = handleSharingLinks;
    this.imageViewQuote = imageViewQuote;
    this.invertedImageViewQuote = invertedImageViewQuote;
    this.locationDurationGroup = locationDurationGroup;
    this.modifyProfile = modifyProfile;
    this.movingDateGroup = movingDateGroup;
    this.profileDeletion = profileDeletion;
    this.profileDescription = profileDescription;
    this.profileDesiredLocationDuration = profileDesiredLocationDuration;
    this.profileDesiredMovingDate = profileDesiredMovingDate;
    this.profileNumberOfTenant = profileNumberOfTenant;
    this.projectStatus = projectStatus;
    this.scrollView = scrollView;
    this.sharingGroup = sharingGroup;
    this.supportDocumentExplanationView = supportDocumentExplanationView;
    this.supportDocumentGroup = supportDocumentGroup;
    this.supportDocumentViewer = supportDocumentViewer;
    this.tenantsGuarantors = tenantsGuarantors;
    this.tenantsSituation = tenantsSituation;
    this.textViewGuarantee = textViewGuarantee;
    this.textViewHome = textViewHome;
    this.textViewLocationDuration = textViewLocationDuration;
    this.textViewMovingDate = textViewMovingDate;
    this.textViewProject = textViewProject;
    this.textViewSharingDescription = textViewSharingDescription;
    this.textViewSharingTitle = textViewSharingTitle;
    this.textViewSupportDocument = textViewSupportDocument;
    this.textViewTenant = textViewTenant;
    this.updateProfileDate = updateProfileDate;
    this.userBanner = userBanner;
    this.validateProfile = validateProfile;
    this.viewBetweenGuaranteeAndProject = viewBetweenGuaranteeAndProject;
    this.viewBetweenProjectAndSupportDocument = viewBetweenProjectAndSupportDocument;
    this.viewBetweenSituationAndGuarantee = viewBetweenSituationAndGuarantee;
    this.viewBetweenSupportDocumentAndSharingSection = viewBetweenSupportDocumentAndSharingSection;
    this.viewEndOfSharing = viewEndOfSharing;
    this.viewSharingBorder = viewSharingBorder;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root without
   * a cast, for example to pass to setContentView or return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no LayoutParams from a container and is not
   * attached; the caller adds it somewhere itself.
   */
  @NonNull
  public static DralaTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static DralaTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to that container, while false
    // makes inflate return the layout root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile, parent, false);
    // Attaching happens before bind, so the binding is built from a view already in the parent's
    // hierarchy; if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every id looked up below; a missing id
   * raises NullPointerException rather than returning null.
   */
  @NonNull
  public static DralaTraBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried after a break,
    // which is what names the missing view in the exception.
    int id;
    // Every lookup breaks out of this block on null, and the only normal exit is the return at its
    // end, so reaching the code after the block always means a view was missing.
    missingId: {
      // The id is assigned before each search so that a break reports the view being looked for;
      // for example, if R.id.descriptionGroup is absent, id still holds that value when the block
      // is left.
      id = R.id.bottomBarGradient;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // return type lets the result be assigned to the field's type without a cast, so a view of
      // the wrong type fails with ClassCastException here.
      View bottomBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarGradient == null) {
        break missingId;
      }

      // The root is reused here without a lookup, since constraintLayoutContainer is the layout's
      // top-level view; the cast fails with ClassCastException if the root is another type.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.descriptionGroup;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.guaranteeStatus;
      TextView guaranteeStatus = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeStatus == null) {
        break missingId;
      }

      id = R.id.handleSharingLinks;
      BrikkeButton handleSharingLinks = ViewBindings.findChildViewById(rootView, id);
      if (handleSharingLinks == null) {
        break missingId;
      }

      id = R.id.imageViewQuote;
      ImageView imageViewQuote = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuote == null) {
        break missingId;
      }

      id = R.id.invertedImageViewQuote;
      ImageView invertedImageViewQuote = ViewBindings.findChildViewById(rootView, id);
      if (invertedImageViewQuote == null) {
        break missingId;
      }

      id = R.id.locationDurationGroup;
      Group locationDurationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationDurationGroup == null) {
        break missingId;
      }

      id = R.id.modifyProfile;
      BrikkeButton modifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (modifyProfile == null) {
        break missingId;
      }

      id = R.id.movingDateGroup;
      Group movingDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (movingDateGroup == null) {
        break missingId;
      }

      id = R.id.profileDeletion;
      TextView profileDeletion = ViewBindings.findChildViewById(rootView, id);
      if (profileDeletion == null) {
        break missingId;
      }

      id = R.id.profileDescription;
      TextView profileDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileDescription == null) {
        break missingId;
      }

      id = R.id.profileDesiredLocationDuration;
      TextView profileDesiredLocationDuration = ViewBindings.findChildViewById(rootView, id);
      if (profileDesiredLocationDuration == null) {
        break missingId;
      }

      id = R.id.profileDesiredMovingDate;
      TextView profileDesiredMovingDate = ViewBindings.findChildViewById(rootView, id);
      if (profileDesiredMovingDate == null) {
        break missingId;
      }

      id = R.id.profileNumberOfTenant;
      TextView profileNumberOfTenant = ViewBindings.findChildViewById(rootView, id);
      if (profileNumberOfTenant == null) {
        break missingId;
      }

      id = R.id.projectStatus;
      TextView projectStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sharingGroup;
      Group sharingGroup = ViewBindings.findChildViewById(rootView, id);
      if (sharingGroup == null) {
        break missingId;
      }

      id = R.id.supportDocumentExplanationView;
      DralaTraExplanationView supportDocumentExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (supportDocumentExplanationView == null) {
        break missingId;
      }

      id = R.id.supportDocumentGroup;
      Group supportDocumentGroup = ViewBindings.findChildViewById(rootView, id);
      if (supportDocumentGroup == null) {
        break missingId;
      }

      id = R.id.supportDocumentViewer;
      DralaTraDocumentViewer supportDocumentViewer = ViewBindings.findChildViewById(rootView, id);
      if (supportDocumentViewer == null) {
        break missingId;
      }

      // Both RecyclerViews are only found here; the binding sets no adapter or layout manager, so
      // the screen must supply them before any items appear.
      id = R.id.tenantsGuarantors;
      RecyclerView tenantsGuarantors = ViewBindings.findChildViewById(rootView, id);
      if (tenantsGuarantors == null) {
        break missingId;
      }

      id = R.id.tenantsSituation;
      RecyclerView tenantsSituation = ViewBindings.findChildViewById(rootView, id);
      if (tenantsSituation == null) {
        break missingId;
      }

      id = R.id.textViewGuarantee;
      TextView textViewGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuarantee == null) {
        break missingId;
      }

      id = R.id.textViewHome;
      TextView textViewHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.textViewLocationDuration;
      TextView textViewLocationDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationDuration == null) {
        break missingId;
      }

      id = R.id.textViewMovingDate;
      TextView textViewMovingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovingDate == null) {
        break missingId;
      }

      id = R.id.textViewProject;
      TextView textViewProject = ViewBindings.findChildViewById(rootView, id);
      if (textViewProject == null) {
        break missingId;
      }

      id = R.id.textViewSharingDescription;
      TextView textViewSharingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharingDescription == null) {
        break missingId;
      }

      id = R.id.textViewSharingTitle;
      TextView textViewSharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSharingTitle == null) {
        break missingId;
      }

      id = R.id.textViewSupportDocument;
      TextView textViewSupportDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewSupportDocument == null) {
        break missingId;
      }

      id = R.id.textViewTenant;
      TextView textViewTenant = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenant == null) {
        break missingId;
      }

      id = R.id.updateProfileDate;
      TextView updateProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileDate == null) {
        break missingId;
      }

      // Found as a plain View because its children are resolved by DralaTraUserBannerBinding
      // rather than here.
      id = R.id.userBanner;
      View userBanner = ViewBindings.findChildViewById(rootView, id);
      if (userBanner == null) {
        break missingId;
      }
      // Delegates lookup of the banner's own children, and whatever that bind does on a missing
      // child happens before the remaining ids here are checked.
      DralaTraUserBannerBinding binding_userBanner = DralaTraUserBannerBinding.bind(userBanner);

      id = R.id.validateProfile;
      BrikkeButton validateProfile = ViewBindings.findChildViewById(rootView, id);
      if (validateProfile == null) {
        break missingId;
      }

      id = R.id.viewBetweenGuaranteeAndProject;
      View viewBetweenGuaranteeAndProject = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenGuaranteeAndProject == null) {
        break missingId;
      }

      id = R.id.viewBetweenProjectAndSupportDocument;
      View viewBetweenProjectAndSupportDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenProjectAndSupportDocument == null) {
        break missingId;
      }

      id = R.id.viewBetweenSituationAndGuarantee;
      View viewBetweenSituationAndGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenSituationAndGuarantee == null) {
        break missingId;
      }

      id = R.id.viewBetweenSupportDocumentAndSharingSection;
      View viewBetweenSupportDocumentAndSharingSection = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenSupportDocumentAndSharingSection == null) {
        break missingId;
      }

      id = R.id.viewEndOfSharing;
      View viewEndOfSharing = ViewBindings.findChildViewById(rootView, id);
      if (viewEndOfSharing == null) {
        break missingId;
      }

      id = R.id.viewSharingBorder;
      View viewSharingBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewSharingBorder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order, with the root passed both as rootView and as constraintLayoutContainer, and the
      // banner passed as its binding.
      return new DralaTraBinding((ConstraintLayout) rootView, bottomBarGradient,
          constraintLayoutContainer, descriptionGroup, guaranteeStatus, handleSharingLinks,
          imageViewQuote, invertedImageViewQuote, locationDurationGroup, modifyProfile,
          movingDateGroup, profileDeletion, profileDescription, profileDesiredLocationDuration,
          profileDesiredMovingDate, profileNumberOfTenant, projectStatus, scrollView, sharingGroup,
          supportDocumentExplanationView, supportDocumentGroup, supportDocumentViewer,
          tenantsGuarantors, tenantsSituation, textViewGuarantee, textViewHome,
          textViewLocationDuration, textViewMovingDate, textViewProject, textViewSharingDescription,
          textViewSharingTitle, textViewSupportDocument, textViewTenant, updateProfileDate,
          binding_userBanner, validateProfile, viewBetweenGuaranteeAndProject,
          viewBetweenProjectAndSupportDocument, viewBetweenSituationAndGuarantee,
          viewBetweenSupportDocumentAndSharingSection, viewEndOfSharing, viewSharingBorder);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later views are not checked, so
    // adding one missing view to the layout may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

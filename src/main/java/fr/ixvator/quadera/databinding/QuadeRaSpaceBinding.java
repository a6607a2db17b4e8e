/*
 * Binds the job_candidate_profile_space screen inside a ConstraintLayout root. The screen holds an
 * app bar with a toolbar, a header toast, a contact-information card, an included email block, a
 * resume fragment container, profile and loading frames, two guidelines and a delete-profile
 * button. inflate builds the tree and calls bind, which looks up each child by id in a fixed order
 * and aborts at the first missing one. The email block is not kept as a raw view: bind finds its
 * root and hands it to QuadeRaSpaceEmailBinding.bind, so the result exposes its inner views as a
 * nested binding. The screen root is stored both as rootView and as spaceContainer.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;
import fr.ixvator.quadera.space.ui.HeaderToast;

public final class QuadeRaSpaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView contactInformationCardView;

  @NonNull
  public final BrikkeButton deleteProfileButton;

  /**
   * Nested binding for the email block, so its inner views are reached as emailBloc.email,
   * emailBloc.updateEmail and so on. emailBloc.getRoot() is the view found under id emailBloc.
   */
  @NonNull
  public final QuadeRaSpaceEmailBinding emailBloc;

  @NonNull
  public final HeaderToast headerToast;

  @NonNull
  public final Guideline quadeRaSpaceEndGuideline;

  @NonNull
  public final Guideline quadeRaSpaceStartGuideline;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout profileFrameLayout;

  @NonNull
  public final FragmentContainerView resumeFragment;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout spaceContainer;

  @NonNull
  public final Toolbar toolbar;

  public QuadeRaSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView contactInformationCardView,
      @NonNull BrikkeButton deleteProfileButton,
      @NonNull QuadeRaSpaceEmailBinding emailBloc, @NonNull HeaderToast headerToast,
      @NonNull Guideline quadeRaSpaceEndGuideline,
      @NonNull Guideline quadeRaSpaceStartGuideline,
      @NonNull FrameLayout loadingLayout, @NonNull FrameLayout profileFrameLayout,
      @NonNull FragmentContainerView resumeFragment, @NonNull ConstraintLayout spaceContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contactInformationCardView = contactInformationCardView;
    this.deleteProfileButton = deleteProfileButton;
    this.emailBloc = emailBloc;
    this.headerToast = headerToast;
    this.quadeRaSpaceEndGuideline = quadeRaSpaceEndGuideline;
    this.quadeRaSpaceStartGuideline = quadeRaSpaceStartGuideline;
    this.loadingLayout = loadingLayout;
    this.profileFrameLayout = profileFrameLayout;
    this.resumeFragment = resumeFragment;
    this.spaceContainer = spaceContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.job_candidate_profile_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaSpaceBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contactInformationCardView;
      MaterialCardView contactInformationCardView = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationCardView == null) {
        break missingId;
      }

      id = R.id.deleteProfileButton;
      BrikkeButton deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.emailBloc;
      // Looked up as a plain View, since only its presence is checked here; the nested bind below
      // casts it to the email block's root type.
      View emailBloc = ViewBindings.findChildViewById(rootView, id);
      if (emailBloc == null) {
        break missingId;
      }
      // If any of the five email views is missing, the nested bind throws its own
      // NullPointerException with the inner id, and this method's message is never reached. For
      // example, a missing updateEmail is reported as updateEmail, not as emailBloc.
      QuadeRaSpaceEmailBinding binding_emailBloc = QuadeRaSpaceEmailBinding.bind(emailBloc);

      id = R.id.headerToast;
      HeaderToast headerToast = ViewBindings.findChildViewById(rootView, id);
      if (headerToast == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceEndGuideline;
      Guideline quadeRaSpaceEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceEndGuideline == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceStartGuideline;
      Guideline quadeRaSpaceStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceStartGuideline == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.profileFrameLayout;
      FrameLayout profileFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFrameLayout == null) {
        break missingId;
      }

      // The resource id is resume_fragment while the field is resumeFragment, so this lookup must
      // keep using the snake-case entry.
      id = R.id.resume_fragment;
      FragmentContainerView resumeFragment = ViewBindings.findChildViewById(rootView, id);
      if (resumeFragment == null) {
        break missingId;
      }

      // No lookup or null check is needed, because this is the root itself. id is not updated, and
      // a wrong root type can only fail with ClassCastException.
      ConstraintLayout spaceContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here on the same object, so the rootView and spaceContainer fields
      // hold one reference.
      return new QuadeRaSpaceBinding((ConstraintLayout) rootView, appBarLayout,
          contactInformationCardView, deleteProfileButton, binding_emailBloc, headerToast,
          quadeRaSpaceEndGuideline, quadeRaSpaceStartGuideline,
          loadingLayout, profileFrameLayout, resumeFragment, spaceContainer, toolbar);
    }
    // If the toolbar lookup fails, id is R.id.toolbar, because the spaceContainer step in between
    // left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

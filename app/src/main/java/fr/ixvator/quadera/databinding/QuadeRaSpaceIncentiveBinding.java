/*
 * Wraps the job_candidate_profile_space_incentive layout, so callers reach its views through final
 * fields instead of repeated lookups. The root is a MaterialCardView holding a
 * create-candidate-profile button and two title texts. inflate builds the view tree and passes its
 * root to bind. bind checks the button and then both titles, and constructs the binding only if
 * every one is found; otherwise it throws and names the first missing id.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;

public final class QuadeRaSpaceIncentiveBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final BrikkeButton createCandidateProfileButton;

  @NonNull
  public final TextView quadeRaSpaceExperienceTitle;

  @NonNull
  public final TextView quadeRaSpaceExperiencesTitle;

  public QuadeRaSpaceIncentiveBinding(@NonNull MaterialCardView rootView,
      @NonNull BrikkeButton createCandidateProfileButton,
      @NonNull TextView quadeRaSpaceExperienceTitle,
      @NonNull TextView quadeRaSpaceExperiencesTitle) {
    this.rootView = rootView;
    this.createCandidateProfileButton = createCandidateProfileButton;
    this.quadeRaSpaceExperienceTitle = quadeRaSpaceExperienceTitle;
    this.quadeRaSpaceExperiencesTitle = quadeRaSpaceExperiencesTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaSpaceIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaSpaceIncentiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params are resolved against it even when it is
    // not attached. Adding the root to parent happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.job_candidate_profile_space_incentive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaSpaceIncentiveBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it by name.
    int id;
    missingId: {
      id = R.id.createCandidateProfileButton;
      BrikkeButton createCandidateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createCandidateProfileButton == null) {
        break missingId;
      }

      // The two title ids differ only by a trailing s. Each is looked up on its own, so both must
      // exist in the layout.
      id = R.id.quadeRaSpaceExperienceTitle;
      TextView quadeRaSpaceExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceExperienceTitle == null) {
        break missingId;
      }

      id = R.id.quadeRaSpaceExperiencesTitle;
      TextView quadeRaSpaceExperiencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaSpaceExperiencesTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a MaterialCardView, or it throws
      // ClassCastException.
      return new QuadeRaSpaceIncentiveBinding((MaterialCardView) rootView,
          createCandidateProfileButton, quadeRaSpaceExperienceTitle,
          quadeRaSpaceExperiencesTitle);
    }
    // id still holds the lookup that failed. For example, if the button was found but the first
    // title was not, the message names quadeRaSpaceExperienceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a card-rooted error layout that holds one required text view. The inflate overloads build
 * the tree, optionally add it to a parent, and delegate to bind. bind finds the text view by ID
 * and wraps it with the root, which it casts to MaterialCardView.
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

import fr.ixvator.quadera.R;

public final class QuadeRaSpaceErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView quadeRaSpaceExperienceTitle;

  private QuadeRaSpaceErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView quadeRaSpaceExperienceTitle) {
    this.rootView = rootView;
    this.quadeRaSpaceExperienceTitle = quadeRaSpaceExperienceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaSpaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaSpaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the card itself; the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.job_candidate_profile_space_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaSpaceErrorBinding bind(@NonNull View rootView) {
    int id = R.id.quadeRaSpaceExperienceTitle;
    TextView quadeRaSpaceExperienceTitle = ViewBindings.findChildViewById(rootView, id);
    // Only this single child is required, so a plain if/else replaces the labeled-block pattern
    // used for many views.
    if (quadeRaSpaceExperienceTitle != null) {
      return new QuadeRaSpaceErrorBinding((MaterialCardView) rootView, quadeRaSpaceExperienceTitle);
    }
    else {
      // Reports the missing view by its resource name so a layout mismatch is easy to locate.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}

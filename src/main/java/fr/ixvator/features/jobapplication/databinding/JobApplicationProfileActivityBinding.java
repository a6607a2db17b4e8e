/*
 * Binds the job_application_profile_activity layout to typed fields for its root, app bar, toolbar
 * and two profile cards, one listing experiences and one listing qualifications. inflate creates
 * the view tree and calls bind. bind resolves the four children by id in order and passes them to
 * the constructor. It throws a NullPointerException naming the first id it cannot find.
 */
package fr.ixvator.features.jobapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.jobapplication.R;
import fr.ixvator.libraries.quadera.items.experiences.JobExperiencesCardView;
import fr.ixvator.libraries.quadera.items.qualifications.JobQualificationsCardView;

public final class JobApplicationProfileActivityBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final JobExperiencesCardView experiencesCardView;

  @NonNull
  public final JobQualificationsCardView qualificationsCardView;

  @NonNull
  public final Toolbar toolbar;

  public JobApplicationProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull JobExperiencesCardView experiencesCardView,
      @NonNull JobQualificationsCardView qualificationsCardView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.experiencesCardView = experiencesCardView;
    this.qualificationsCardView = qualificationsCardView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobApplicationProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobApplicationProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root is what gets bound; if attachToParent
    // is true, parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.job_application_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobApplicationProfileActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    // Leaving this labeled block by break means a lookup came back null, and id still holds the
    // failing id; for example, a missing toolbar reports R.id.toolbar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.experiencesCardView;
      JobExperiencesCardView experiencesCardView = ViewBindings.findChildViewById(rootView, id);
      if (experiencesCardView == null) {
        break missingId;
      }

      id = R.id.qualificationsCardView;
      JobQualificationsCardView qualificationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (qualificationsCardView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new JobApplicationProfileActivityBinding((ConstraintLayout) rootView, appBarLayout,
          experiencesCardView, qualificationsCardView, toolbar);
    }
    // The resource name turns the numeric id into readable text for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

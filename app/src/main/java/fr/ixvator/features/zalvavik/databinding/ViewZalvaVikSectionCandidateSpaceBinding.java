/*
 * Holds typed references to the chevron image and title text of the
 * view_part_profile_section_candidate_space layout, whose root is a ConstraintLayout. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * both views and throws, naming the first one missing. The activity binding calls bind on its
 * included candidate section to obtain this object.
 */
package fr.ixvator.features.zalvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.zalvavik.R;

public final class ViewZalvaVikSectionCandidateSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView title;

  private ViewZalvaVikSectionCandidateSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalvaVikSectionCandidateSpaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZalvaVikSectionCandidateSpaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand when requested; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_part_profile_section_candidate_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZalvaVikSectionCandidateSpaceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // chevron is checked first, so when both views are absent the error names chevron.
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewZalvaVikSectionCandidateSpaceBinding((ConstraintLayout) rootView, chevron,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

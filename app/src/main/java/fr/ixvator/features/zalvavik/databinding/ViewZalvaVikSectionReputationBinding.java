/*
 * Holds typed references to the chevron, rating count, star rating and title views of the
 * view_part_profile_section_reputation layout, plus the root ConstraintLayout under a second name.
 * inflate creates the layout and hands its root to bind, and the activity binding also calls bind
 * on its included reputation section. bind takes the section view straight from the root instead
 * of searching for it. It then looks up the four children in order and throws on the first one
 * missing.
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

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.features.zalvavik.R;

public final class ViewZalvaVikSectionReputationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the root, so callers can reach
   * the root through this field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout zalvaVikReputationSection;

  @NonNull
  public final ImageView zalvaVikReputationSectionChevron;

  @NonNull
  public final TextView zalvaVikReputationSectionRatingCount;

  @NonNull
  public final StarRatingView zalvaVikReputationSectionRatingStars;

  @NonNull
  public final TextView zalvaVikReputationSectionTitle;

  private ViewZalvaVikSectionReputationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout zalvaVikReputationSection,
      @NonNull ImageView zalvaVikReputationSectionChevron,
      @NonNull TextView zalvaVikReputationSectionRatingCount,
      @NonNull StarRatingView zalvaVikReputationSectionRatingStars,
      @NonNull TextView zalvaVikReputationSectionTitle) {
    this.rootView = rootView;
    this.zalvaVikReputationSection = zalvaVikReputationSection;
    this.zalvaVikReputationSectionChevron = zalvaVikReputationSectionChevron;
    this.zalvaVikReputationSectionRatingCount = zalvaVikReputationSectionRatingCount;
    this.zalvaVikReputationSectionRatingStars = zalvaVikReputationSectionRatingStars;
    this.zalvaVikReputationSectionTitle = zalvaVikReputationSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalvaVikSectionReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZalvaVikSectionReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added manually afterwards; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_part_profile_section_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZalvaVikSectionReputationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // No lookup is needed because the section is the root itself; this cast throws
      // ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout zalvaVikReputationSection = (ConstraintLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, so the error path
      // always has an id to report.
      id = R.id.zalvaVikReputationSectionChevron;
      ImageView zalvaVikReputationSectionChevron = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikReputationSectionChevron == null) {
        break missingId;
      }

      // Example: a layout holding the chevron and title but no rating count stops at this second
      // lookup, and the message names zalvaVikReputationSectionRatingCount.
      id = R.id.zalvaVikReputationSectionRatingCount;
      TextView zalvaVikReputationSectionRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikReputationSectionRatingCount == null) {
        break missingId;
      }

      id = R.id.zalvaVikReputationSectionRatingStars;
      StarRatingView zalvaVikReputationSectionRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikReputationSectionRatingStars == null) {
        break missingId;
      }

      id = R.id.zalvaVikReputationSectionTitle;
      TextView zalvaVikReputationSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikReputationSectionTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first two arguments are the same
      // ConstraintLayout instance.
      return new ViewZalvaVikSectionReputationBinding((ConstraintLayout) rootView,
          zalvaVikReputationSection, zalvaVikReputationSectionChevron,
          zalvaVikReputationSectionRatingCount, zalvaVikReputationSectionRatingStars,
          zalvaVikReputationSectionTitle);
    }
    // Reports the id of the child lookup that failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

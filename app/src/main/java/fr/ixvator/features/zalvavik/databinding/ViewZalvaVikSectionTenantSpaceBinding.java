/*
 * Holds typed references to the chevron image and title text of the
 * view_part_profile_section_tenant_space layout. It has the same shape as the candidate space
 * section binding but inflates a different layout, and its ids are searched only beneath its own
 * root. inflate creates the root and delegates to bind. The activity binding calls bind on its
 * included tenant section.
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

public final class ViewZalvaVikSectionTenantSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView title;

  private ViewZalvaVikSectionTenantSpaceBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewZalvaVikSectionTenantSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZalvaVikSectionTenantSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false and the view is added by hand when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_part_profile_section_tenant_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZalvaVikSectionTenantSpaceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Looked up before title, so a root lacking both reports chevron.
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

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout; it is
      // reached only when both lookups succeeded.
      return new ViewZalvaVikSectionTenantSpaceBinding((ConstraintLayout) rootView, chevron,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

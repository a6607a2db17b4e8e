/*
 * Holds typed references to the views of the activity_part_profile layout, whose root is a
 * CoordinatorLayout. Those views are four included sections, each wrapped in its own section
 * binding, plus a validate TextView, a BrikkeButton and a Toolbar. Callers either use inflate,
 * which builds the view tree and then delegates to bind, or call bind on a root that is already
 * inflated. bind resolves every view by id in a fixed order and fails on the first one that is
 * absent, so a returned instance has all seven references set. All fields are final and assigned
 * once in the private constructor, so the binding never changes after creation.
 */
package fr.ixvator.features.zalvavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.zalvavik.R;

public final class ActivityZalvaVikBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each section field wraps an included layout and was built by that section's own bind, so its
   * inner views were checked at the same moment as the outer ones.
   */
  @NonNull
  public final ViewZalvaVikSectionCandidateSpaceBinding zalvaVikCandidateSpaceSection;

  @NonNull
  public final ViewZalvaVikSectionReputationBinding zalvaVikReputationSection;

  @NonNull
  public final ViewZalvaVikSectionTenantSpaceBinding zalvaVikTenantSpaceSection;

  @NonNull
  public final ViewZalvaVikSectionUserBinding zalvaVikUserSection;

  @NonNull
  public final TextView zalvaVikValidateButton;

  @NonNull
  public final BrikkeButton publicProfileButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityZalvaVikBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewZalvaVikSectionCandidateSpaceBinding zalvaVikCandidateSpaceSection,
      @NonNull ViewZalvaVikSectionReputationBinding zalvaVikReputationSection,
      @NonNull ViewZalvaVikSectionTenantSpaceBinding zalvaVikTenantSpaceSection,
      @NonNull ViewZalvaVikSectionUserBinding zalvaVikUserSection,
      @NonNull TextView zalvaVikValidateButton, @NonNull BrikkeButton publicProfileButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.zalvaVikCandidateSpaceSection = zalvaVikCandidateSpaceSection;
    this.zalvaVikReputationSection = zalvaVikReputationSection;
    this.zalvaVikTenantSpaceSection = zalvaVikTenantSpaceSection;
    this.zalvaVikUserSection = zalvaVikUserSection;
    this.zalvaVikValidateButton = zalvaVikValidateButton;
    this.publicProfileButton = publicProfileButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalvaVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalvaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, while a non-null
    // parent still lets the inflater build the root's layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_part_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalvaVikBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each section is bound as soon as it is found, so a view missing inside a section throws
      // from that section's bind, naming the inner id, before the remaining outer ids are checked.
      id = R.id.zalvaVikCandidateSpaceSection;
      View zalvaVikCandidateSpaceSection = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikCandidateSpaceSection == null) {
        break missingId;
      }
      ViewZalvaVikSectionCandidateSpaceBinding viewZalvaVikSectionCandidateSpaceBinding = ViewZalvaVikSectionCandidateSpaceBinding.bind(zalvaVikCandidateSpaceSection);

      id = R.id.zalvaVikReputationSection;
      View zalvaVikReputationSection = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikReputationSection == null) {
        break missingId;
      }
      ViewZalvaVikSectionReputationBinding viewZalvaVikSectionReputationBinding = ViewZalvaVikSectionReputationBinding.bind(zalvaVikReputationSection);

      id = R.id.zalvaVikTenantSpaceSection;
      View zalvaVikTenantSpaceSection = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikTenantSpaceSection == null) {
        break missingId;
      }
      ViewZalvaVikSectionTenantSpaceBinding viewZalvaVikSectionTenantSpaceBinding = ViewZalvaVikSectionTenantSpaceBinding.bind(zalvaVikTenantSpaceSection);

      id = R.id.zalvaVikUserSection;
      View zalvaVikUserSection = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikUserSection == null) {
        break missingId;
      }
      ViewZalvaVikSectionUserBinding viewZalvaVikSectionUserBinding = ViewZalvaVikSectionUserBinding.bind(zalvaVikUserSection);

      id = R.id.zalvaVikValidateButton;
      TextView zalvaVikValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (zalvaVikValidateButton == null) {
        break missingId;
      }

      id = R.id.publicProfileButton;
      BrikkeButton publicProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileButton == null) {
        break missingId;
      }

      // Example: if every view is present except the toolbar, id still holds R.id.toolbar at the
      // break, and the message is the prefix followed by the name in package:id/toolbar form.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if the root
      // passed to bind is not a CoordinatorLayout.
      return new ActivityZalvaVikBinding((CoordinatorLayout) rootView,
          viewZalvaVikSectionCandidateSpaceBinding, viewZalvaVikSectionReputationBinding,
          viewZalvaVikSectionTenantSpaceBinding, viewZalvaVikSectionUserBinding,
          zalvaVikValidateButton, publicProfileButton, toolbar);
    }
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds account_2fa_select_action_fragment, handing out its email, SMS and deactivation rows plus
 * the root. inflate builds the tree and passes it to bind, which fills every field or throws. Code
 * that uses the public fields can therefore skip null checks.
 */
package fr.ixvator.features.ralnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.ralnera.R;
import fr.ixvator.features.ralnera.views.RalneraActionItem;

/**
 * Binds the action selection screen: three RalneraActionItem rows and a description. All four
 * are required.
 */
public final class RalneraSelectActionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RalneraActionItem activateByEmail;

  @NonNull
  public final RalneraActionItem activateBySms;

  @NonNull
  public final RalneraActionItem deactivate2fa;

  @NonNull
  public final TextView description;

  private RalneraSelectActionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalneraActionItem activateByEmail, @NonNull RalneraActionItem activateBySms,
      @NonNull RalneraActionItem deactivate2fa, @NonNull TextView description) {
    this.rootView = rootView;
    this.activateByEmail = activateByEmail;
    this.activateBySms = activateBySms;
    this.deactivate2fa = deactivate2fa;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalneraSelectActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalneraSelectActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView below attaches
    // the root, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.account_2fa_select_action_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalneraSelectActionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is activateByEmail, activateBySms, deactivate2fa, then description. If a layout
    // lacks both activateBySms and description, the message names activateBySms, because the block
    // is left at the first null.
    missingId: {
      id = R.id.activateByEmail;
      // The lookup's return type follows the assignment. If the activateByEmail id sits on a view
      // that is not a RalneraActionItem, a ClassCastException is thrown here instead of the
      // missing-view exception.
      RalneraActionItem activateByEmail = ViewBindings.findChildViewById(rootView, id);
      if (activateByEmail == null) {
        break missingId;
      }

      id = R.id.activateBySms;
      RalneraActionItem activateBySms = ViewBindings.findChildViewById(rootView, id);
      if (activateBySms == null) {
        break missingId;
      }

      id = R.id.deactivate2fa;
      RalneraActionItem deactivate2fa = ViewBindings.findChildViewById(rootView, id);
      if (deactivate2fa == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // All four lookups have succeeded here. The root must be a ConstraintLayout or the cast
      // throws.
      return new RalneraSelectActionFragmentBinding((ConstraintLayout) rootView, activateByEmail,
          activateBySms, deactivate2fa, description);
    }
    // The id still holds the failed lookup's id. getResourceName turns it into a readable
    // package:type/entry name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

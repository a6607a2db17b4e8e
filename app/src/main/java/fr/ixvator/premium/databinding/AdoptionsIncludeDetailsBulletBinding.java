/*
 * Binds the two views of the details bullet layout, a background and its text, under a
 * ConstraintLayout root. inflate creates the layout, adds it to a parent only on request, and
 * passes the new root to bind. bind finds both children or throws, naming the first id it could
 * not find.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.premium.R;

public final class AdoptionsIncludeDetailsBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View bulletBackground;

  @NonNull
  public final TextView bulletText;

  private AdoptionsIncludeDetailsBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bulletBackground, @NonNull TextView bulletText) {
    this.rootView = rootView;
    this.bulletBackground = bulletBackground;
    this.bulletText = bulletText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsIncludeDetailsBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdoptionsIncludeDetailsBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, so bind
    // always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.adoptions_include_details_bullet, parent, false);
    // Callers who pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsIncludeDetailsBulletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bulletBackground;
      View bulletBackground = rootView.findViewById(id);
      if (bulletBackground == null) {
        break missingId;
      }

      id = R.id.bulletText;
      TextView bulletText = rootView.findViewById(id);
      if (bulletText == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once both children have been found.
      return new AdoptionsIncludeDetailsBulletBinding((ConstraintLayout) rootView,
          bulletBackground, bulletText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

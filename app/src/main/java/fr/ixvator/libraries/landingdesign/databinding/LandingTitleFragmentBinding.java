/*
 * Binds landing_title_fragment, a ConstraintLayout holding two TextViews, to the fields
 * titleContent and titleTitle. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when both children are found; otherwise it throws naming the first one that is
 * absent.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.landingdesign.R;

public final class LandingTitleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleTitle;

  private LandingTitleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleContent, @NonNull TextView titleTitle) {
    this.rootView = rootView;
    this.titleContent = titleContent;
    this.titleTitle = titleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the result comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingTitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the ConstraintLayout root and not parent.
    // attachToParent decides whether addView runs next.
    View root = inflater.inflate(R.layout.landing_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingTitleFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the one not found.
    int id;
    // titleContent is checked before titleTitle because lookups go in name order. With both
    // missing, id still holds R.id.titleContent at the break, so the exception names titleContent.
    missingId: {
      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.titleTitle;
      TextView titleTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the inflated or supplied view is not a
      // ConstraintLayout.
      return new LandingTitleFragmentBinding((ConstraintLayout) rootView, titleContent, titleTitle);
    }
    // Only a break out of the labeled block leads here. The id is turned into its
    // "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

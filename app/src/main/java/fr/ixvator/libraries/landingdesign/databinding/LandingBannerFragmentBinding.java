/*
 * Binds the landing_banner_fragment layout to typed references for its ConstraintLayout root, the
 * landinBannerCountdown CountdownView and the landingBanner WrapContentDraweeView. inflate builds
 * the view tree, and bind resolves both children by id, countdown first. bind returns a binding
 * only when both children exist; otherwise it throws with the missing id's resource name.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.countdown.CountdownView;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;
import fr.ixvator.libraries.landingdesign.R;

public final class LandingBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView landinBannerCountdown;

  @NonNull
  public final WrapContentDraweeView landingBanner;

  private LandingBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView landinBannerCountdown, @NonNull WrapContentDraweeView landingBanner) {
    this.rootView = rootView;
    this.landinBannerCountdown = landinBannerCountdown;
    this.landingBanner = landingBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.landing_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingBannerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.landinBannerCountdown;
      CountdownView landinBannerCountdown = ViewBindings.findChildViewById(rootView, id);
      // If both ids are absent, the error names landinBannerCountdown because it is checked first.
      if (landinBannerCountdown == null) {
        break missingId;
      }

      id = R.id.landingBanner;
      WrapContentDraweeView landingBanner = ViewBindings.findChildViewById(rootView, id);
      if (landingBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LandingBannerFragmentBinding((ConstraintLayout) rootView, landinBannerCountdown,
          landingBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

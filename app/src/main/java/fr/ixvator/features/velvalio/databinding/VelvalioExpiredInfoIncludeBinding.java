package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.velvalio.R;

/**
 * Binding for the expired info include; the root doubles as the expiredInfo field.
 */
public final class VelvalioExpiredInfoIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout expiredInfo;

  @NonNull
  public final ImageView logoIxvator;

  public VelvalioExpiredInfoIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expiredInfo, @NonNull ImageView logoIxvator) {
    this.rootView = rootView;
    this.expiredInfo = expiredInfo;
    this.logoIxvator = logoIxvator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioExpiredInfoIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioExpiredInfoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens separately.
    View root = inflater.inflate(R.layout.velvalio_expired_info_include, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioExpiredInfoIncludeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before the missing-view check.
      LinearLayout expiredInfo = (LinearLayout) rootView;

      id = R.id.logoIxvator;
      ImageView logoIxvator = ViewBindings.findChildViewById(rootView, id);
      if (logoIxvator == null) {
        break missingId;
      }

      return new VelvalioExpiredInfoIncludeBinding((LinearLayout) rootView, expiredInfo,
          logoIxvator);
    }
    // Only logoIxvator can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvalio.R;

/**
 * Binding for the expired include; its root must be a LinearLayout and it also serves as the
 * expired field.
 */
public final class VelvalioExpiredIncludeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton descriptionButton;

  @NonNull
  public final LinearLayout expired;

  public VelvalioExpiredIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton descriptionButton, @NonNull LinearLayout expired) {
    this.rootView = rootView;
    this.descriptionButton = descriptionButton;
    this.expired = expired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioExpiredIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioExpiredIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens separately.
    View root = inflater.inflate(R.layout.velvalio_expired_include, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioExpiredIncludeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.descriptionButton;
      BrikkeButton descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      // The expired field is the root itself, so code holding the outer binding's expired include
      // can reach its root view.
      LinearLayout expired = (LinearLayout) rootView;

      // Throws ClassCastException if the include root is not a LinearLayout.
      return new VelvalioExpiredIncludeBinding((LinearLayout) rootView, descriptionButton,
          expired);
    }
    // Only descriptionButton can be missing here; its name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

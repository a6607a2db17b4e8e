/*
 * Binds the profile section layout, whose root `LinearLayout` also serves as the container field.
 * A `ComposeView` is its only child looked up by ID. `inflate` creates the layout, detached or
 * attached on request, and routes the root through `bind`.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adViewProfileContainer;

  @NonNull
  public final ComposeView composeView;

  public AdviewCommonProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewProfileContainer, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.adViewProfileContainer = adViewProfileContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With `attachToParent` true and a null parent,
    // `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.adview_common_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The container is the root itself, so no lookup is needed. A non-`LinearLayout` root throws
      // `ClassCastException` before any ID is checked.
      LinearLayout adViewProfileContainer = (LinearLayout) rootView;

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new AdviewCommonProfileBinding((LinearLayout) rootView, adViewProfileContainer,
          composeView);
    }
    // Only `R.id.compose_view` can be reported, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

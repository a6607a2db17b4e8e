/*
 * Binds the location section layout to typed fields: two text views, a map container, and two
 * included sub-layouts wrapped in their own binding classes. `inflate` creates the layout,
 * optionally adds it to a parent, and passes the new root to `bind`. `bind` resolves each child by
 * ID and throws on the first one absent. The root must be a `LinearLayout`, because both
 * `rootView` and `location` hold it.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;
import fr.ixvator.libraries.adviewshared.databinding.AdviewLocationTransportsBinding;
import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView adViewLocationSubtitle;

  @NonNull
  public final TextView adViewLocationTitle;

  /**
   * Built by passing the found divider view to `AdviewDividerBinding.bind`, rather than kept as a
   * raw `View`.
   */
  @NonNull
  public final AdviewDividerBinding divider;

  /**
   * Same object as `rootView`; `bind` assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AdviewLocationTransportsBinding transportsContainer;

  public AdviewCommonLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adViewLocationSubtitle, @NonNull TextView adViewLocationTitle,
      @NonNull AdviewDividerBinding divider, @NonNull LinearLayout location,
      @NonNull FrameLayout map,
      @NonNull AdviewLocationTransportsBinding transportsContainer) {
    this.rootView = rootView;
    this.adViewLocationSubtitle = adViewLocationSubtitle;
    this.adViewLocationTitle = adViewLocationTitle;
    this.divider = divider;
    this.location = location;
    this.map = map;
    this.transportsContainer = transportsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent, while attachment
    // is left to the explicit `addView` below. With `attachToParent` true and a null parent,
    // `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.adview_common_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.adViewLocationSubtitle;
      TextView adViewLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.adViewLocationTitle;
      TextView adViewLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewLocationTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain `View` because it is an included layout's root; the included layout's own
      // binding wraps it next.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      AdviewDividerBinding binding_divider = AdviewDividerBinding.bind(divider);

      // Reused rather than searched for. A root that is not a `LinearLayout` fails here with
      // `ClassCastException`, not with the missing-ID message.
      LinearLayout location = (LinearLayout) rootView;

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.transportsContainer;
      View transportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transportsContainer == null) {
        break missingId;
      }
      AdviewLocationTransportsBinding binding_transportsContainer = AdviewLocationTransportsBinding.bind(transportsContainer);

      return new AdviewCommonLocationBinding((LinearLayout) rootView, adViewLocationSubtitle,
          adViewLocationTitle, binding_divider, location, map, binding_transportsContainer);
    }
    // `id` holds the last ID tried. For example, if the subtitle, title and divider exist but the
    // map does not, the message names `R.id.map` and `transportsContainer` is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

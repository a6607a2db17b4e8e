/*
 * Inflates the adview_location_transports layout, or wraps a view already inflated from it, and
 * exposes its LinearLayout root and the TextView with id transports as typed fields. Both inflate
 * overloads end in bind. Bind is the one place that checks the expected child exists, and it
 * throws with the resource name when the child is absent.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewLocationTransportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transports;

  private AdviewLocationTransportsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transports) {
    this.rootView = rootView;
    this.transports = transports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLocationTransportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLocationTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then attaches
    // manually below; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adview_location_transports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLocationTransportsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the lookup
    // that came back null.
    missingId: {
      id = R.id.transports;
      TextView transports = ViewBindings.findChildViewById(rootView, id);
      if (transports == null) {
        break missingId;
      }

      return new AdviewLocationTransportsBinding((LinearLayout) rootView, transports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

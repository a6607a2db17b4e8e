/*
 * Gives typed access to the status layout's two TextViews, adViewAdContacted and adViewStatus,
 * under a LinearLayout root. Callers either use an inflate overload or bind an existing tree, and
 * both paths end in bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class AdviewCommonStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adViewAdContacted;

  @NonNull
  public final TextView adViewStatus;

  private AdviewCommonStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adViewAdContacted, @NonNull TextView adViewStatus) {
    this.rootView = rootView;
    this.adViewAdContacted = adViewAdContacted;
    this.adViewStatus = adViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; addView then attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_common_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adViewAdContacted;
      TextView adViewAdContacted = ViewBindings.findChildViewById(rootView, id);
      if (adViewAdContacted == null) {
        break missingId;
      }

      id = R.id.adViewStatus;
      TextView adViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (adViewStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type raises ClassCastException.
      return new AdviewCommonStatusBinding((LinearLayout) rootView, adViewAdContacted,
          adViewStatus);
    }
    // id holds the view that failed; for example, it is adViewStatus when only the first lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

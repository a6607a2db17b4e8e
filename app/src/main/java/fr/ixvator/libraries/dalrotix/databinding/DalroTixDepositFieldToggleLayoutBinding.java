/*
 * Holds typed references to the label and switch of the deposit field toggle layout, whose views
 * are merged into a caller's parent rather than having a root of their own. inflate adds the
 * layout's views to the given parent, then bind looks up both children under that parent, so
 * rootView and getRoot return the parent itself.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldToggleLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView fieldInfoText;

  @NonNull
  public final Switch fieldSwitch;

  public DalroTixDepositFieldToggleLayoutBinding(@NonNull View rootView,
      @NonNull TextView fieldInfoText, @NonNull Switch fieldSwitch) {
    this.rootView = rootView;
    this.fieldInfoText = fieldInfoText;
    this.fieldSwitch = fieldSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldToggleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached straight into it and it then
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_toggle_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldToggleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a miss breaks out with it still set and the error names the
    // first view not found, e.g. the switch's id when the label exists but the switch does not.
    missingId: {
      id = R.id.fieldInfoText;
      TextView fieldInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fieldInfoText == null) {
        break missingId;
      }

      id = R.id.fieldSwitch;
      Switch fieldSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSwitch == null) {
        break missingId;
      }

      return new DalroTixDepositFieldToggleLayoutBinding(rootView, fieldInfoText, fieldSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

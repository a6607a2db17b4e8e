/*
 * Binds a menu layout with report and share entries, both LinearLayouts under a LinearLayout root.
 * inflate uses the layout resource dialog_fragment_part_profile_menu and passes its root to bind.
 * bind finds menu_report, then menu_share, and builds the binding when both exist. Otherwise it
 * throws with the name of the first id not found.
 */
package fr.ixvator.features.partads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.partads.R;

public final class DialogFragmentZalvaVikMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuReport;

  @NonNull
  public final LinearLayout menuShare;

  private DialogFragmentZalvaVikMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuReport, @NonNull LinearLayout menuShare) {
    this.rootView = rootView;
    this.menuReport = menuReport;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentZalvaVikMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentZalvaVikMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.dialog_fragment_part_profile_menu. A view given straight to bind must
    // likewise contain menu_report and menu_share and have a LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_fragment_part_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentZalvaVikMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.menu_report;
      LinearLayout menuReport = ViewBindings.findChildViewById(rootView, id);
      if (menuReport == null) {
        break missingId;
      }

      // This is searched only after menu_report was found, so when both are absent the error names
      // menu_report.
      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      // Casting a root of any other type to LinearLayout throws ClassCastException.
      return new DialogFragmentZalvaVikMenuBinding((LinearLayout) rootView, menuReport,
          menuShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

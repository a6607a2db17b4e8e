/*
 * Binds the collapsible FAQ views (an expand/collapse indicator image, a subject text and a text
 * container) by inflating them straight into a caller-supplied parent. The inflated children join
 * that parent and bind() searches from it, so getRoot() returns the parent itself rather than a
 * new view. A missing child aborts with a NullPointerException naming its id.
 */
package fr.ixvator.libraries.vehicledesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.vehicledesign.R;

public final class P2pVehicleCollapsableFaqBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView collapseExpandIndicator;

  @NonNull
  public final TextView faqSubject;

  @NonNull
  public final LinearLayout faqText;

  private P2pVehicleCollapsableFaqBinding(@NonNull View rootView,
      @NonNull ImageView collapseExpandIndicator, @NonNull TextView faqSubject,
      @NonNull LinearLayout faqText) {
    this.rootView = rootView;
    this.collapseExpandIndicator = collapseExpandIndicator;
    this.faqSubject = faqSubject;
    this.faqText = faqText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pVehicleCollapsableFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the views are inflated into it and it becomes the binding's root.
    // A null fails fast with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate root
    // to add. bind() is then given parent itself.
    inflater.inflate(R.layout.p2p_vehicle_collapsable_faq, parent);
    return bind(parent);
  }

  @NonNull
  public static P2pVehicleCollapsableFaqBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.collapseExpandIndicator;
      ImageView collapseExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandIndicator == null) {
        break missingId;
      }

      id = R.id.faqSubject;
      TextView faqSubject = ViewBindings.findChildViewById(rootView, id);
      if (faqSubject == null) {
        break missingId;
      }

      id = R.id.faqText;
      LinearLayout faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any parent type is accepted as the
      // root.
      return new P2pVehicleCollapsableFaqBinding(rootView, collapseExpandIndicator, faqSubject,
          faqText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

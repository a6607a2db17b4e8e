/*
 * Binds the account_portal_pro_section_view layout: a label, an icon and top and bottom divider
 * views. Unlike the other bindings, inflate needs a parent: the layout is inflated straight into
 * it, and bind then searches that parent for the four children. So the binding's root is the
 * caller's parent view, and bind fails with the first id that cannot be found.
 */
package fr.ixvator.features.dorranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorranix.R;

/**
 * A view binding represents a binding between code and a layout xml file. It provides direct and
 * type-safe access to views.
 *
 *  This class was generated for the layout xml file:
 *    layout/account_portal_pro_section_view.xml
 */
public final class DorraNixSectionViewBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any container can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View topDivider;

  private DorraNixSectionViewBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.label = label;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DorraNixSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though it is annotated, since the parent is required both to attach the
    // inflated views and as the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent right away; there is no
    // option to skip attaching.
    inflater.inflate(R.layout.account_portal_pro_section_view, parent);
    // parent, not the inflated view, becomes the binding root, so getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static DorraNixSectionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Lookups run bottomDivider, icon, label, topDivider; e.g. with icon and label both absent,
      // the exception names icon.
      return new DorraNixSectionViewBinding(rootView, bottomDivider, icon, label,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

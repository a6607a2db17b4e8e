/*
 * Binds the views of a corner widget layout to typed fields. inflate adds the layout's views
 * directly into a caller-supplied parent, and that parent becomes the root. bind then looks up the
 * description text, the title text and the corner frame by id under that root, and throws with the
 * missing view's resource name if any is absent.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixWidgetCornerLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final FrameLayout corner;

  public DalroTixWidgetCornerLayoutBinding(@NonNull View rootView,
      @NonNull TextView cardDescription, @NonNull TextView cardTitle,
      @NonNull FrameLayout corner) {
    this.rootView = rootView;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.corner = corner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixWidgetCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views are added under parent, and parent itself becomes the binding root, so
    // the method cannot work without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so no separate addView step is
    // needed before binding.
    inflater.inflate(R.layout.ad_management_widget_corner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixWidgetCornerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Each lookup sets id first, and a null result breaks out of this block so the code after it
    // can report which view was missing. For example, a missing cardTitle reports the resource
    // name of R.id.cardTitle.
    missingId: {
      id = R.id.cardDescription;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.corner;
      FrameLayout corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      return new DalroTixWidgetCornerLayoutBinding(rootView, cardDescription, cardTitle, corner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

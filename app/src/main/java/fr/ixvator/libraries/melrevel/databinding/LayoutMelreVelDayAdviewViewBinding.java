/*
 * Binds a layout whose one required view is a TextView called dateView. inflate adds the layout's
 * views straight into the given parent, then runs bind on that parent, so the parent itself
 * becomes the binding's root. bind throws a NullPointerException that names the resource if
 * dateView cannot be found under the root.
 */
package fr.ixvator.libraries.melrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.melrevel.R;

public final class LayoutMelreVelDayAdviewViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dateView;

  public LayoutMelreVelDayAdviewViewBinding(@NonNull View rootView,
      @NonNull TextView dateView) {
    this.rootView = rootView;
    this.dateView = dateView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMelreVelDayAdviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is then given parent rather than a returned view.
    inflater.inflate(R.layout.layout_booking_calendar_day_adview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMelreVelDayAdviewViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      return new LayoutMelreVelDayAdviewViewBinding(rootView, dateView);
    }
    // Reached only when a lookup failed, so id still holds the id of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

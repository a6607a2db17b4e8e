/*
 * Binds a header layout made of a LinearLayout container and two ImageViews for next and previous.
 * inflate merges the layout into the given parent and binds against that parent, which then serves
 * as the root. bind looks the three views up one after another, stops at the first one that is
 * absent, and throws a NullPointerException that names its resource.
 */
package fr.ixvator.libraries.melrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.melrevel.R;

public final class LayoutMelreVelHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout melreVelHeaderContainer;

  @NonNull
  public final ImageView melreVelNextButton;

  @NonNull
  public final ImageView melreVelPreviousButton;

  public LayoutMelreVelHeaderBinding(@NonNull View rootView,
      @NonNull LinearLayout melreVelHeaderContainer,
      @NonNull ImageView melreVelNextButton,
      @NonNull ImageView melreVelPreviousButton) {
    this.rootView = rootView;
    this.melreVelHeaderContainer = melreVelHeaderContainer;
    this.melreVelNextButton = melreVelNextButton;
    this.melreVelPreviousButton = melreVelPreviousButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMelreVelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated views to it, so the root that bind receives is parent
    // itself, not a new view.
    inflater.inflate(R.layout.layout_booking_calendar_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMelreVelHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order. If the container is found but the next button is not, id is
    // left at melreVelNextButton, the error names that resource, and the previous button is never
    // looked up.
    missingId: {
      id = R.id.melreVelHeaderContainer;
      LinearLayout melreVelHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (melreVelHeaderContainer == null) {
        break missingId;
      }

      id = R.id.melreVelNextButton;
      ImageView melreVelNextButton = ViewBindings.findChildViewById(rootView, id);
      if (melreVelNextButton == null) {
        break missingId;
      }

      id = R.id.melreVelPreviousButton;
      ImageView melreVelPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (melreVelPreviousButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, which keeps the @NonNull
      // fields true.
      return new LayoutMelreVelHeaderBinding(rootView, melreVelHeaderContainer,
          melreVelNextButton, melreVelPreviousButton);
    }
    // getResourceName turns the failing id into its full resource name, so the message points to
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

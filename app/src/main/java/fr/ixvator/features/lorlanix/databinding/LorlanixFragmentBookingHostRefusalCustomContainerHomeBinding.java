package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.lorlanix.R;

/**
 * View binding for the refusal home container, whose layout has a merge-style root: inflate
 * attaches to the given parent and the parent becomes the root view.
 */
public final class LorlanixFragmentBookingHostRefusalCustomContainerHomeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout reason1;

  @NonNull
  public final LinearLayout reason2;

  @NonNull
  public final LinearLayout reason3;

  @NonNull
  public final LinearLayout reason4;

  @NonNull
  public final LinearLayout reason5;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  public LorlanixFragmentBookingHostRefusalCustomContainerHomeBinding(
      @NonNull View rootView, @NonNull LinearLayout reason1, @NonNull LinearLayout reason2,
      @NonNull LinearLayout reason3, @NonNull LinearLayout reason4, @NonNull LinearLayout reason5,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4) {
    this.rootView = rootView;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerHomeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the inflated children are added straight into it and looked up
    // from it; a null parent fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_custom_container_home, parent);
    // Binding the parent, not a returned child, works because the layout's children now live
    // directly under parent.
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalCustomContainerHomeBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the labeled break leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.reason1;
      LinearLayout reason1 = ViewBindings.findChildViewById(rootView, id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      LinearLayout reason2 = ViewBindings.findChildViewById(rootView, id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      LinearLayout reason3 = ViewBindings.findChildViewById(rootView, id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      LinearLayout reason4 = ViewBindings.findChildViewById(rootView, id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      LinearLayout reason5 = ViewBindings.findChildViewById(rootView, id);
      if (reason5 == null) {
        break missingId;
      }

      // The four separators sit between the five reason rows, so there is one fewer separator than
      // reasons.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      return new LorlanixFragmentBookingHostRefusalCustomContainerHomeBinding(rootView, reason1, reason2, reason3, reason4, reason5, separator1, separator2, separator3, separator4);
    }
    // Only the first missing id is reported, even if several views are absent; the resource name
    // gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

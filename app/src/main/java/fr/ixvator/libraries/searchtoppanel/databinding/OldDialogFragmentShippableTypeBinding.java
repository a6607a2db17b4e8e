/*
 * Wraps the views of the shippable-type dialog layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload ends in bind, which finds every required
 * child by id and only then builds the object through the private constructor. If any child is
 * absent, bind throws instead of returning a partial binding. Afterwards the instance holds fixed
 * references to the inflated views, and getRoot hands back the top-level ConstraintLayout for
 * display.
 */
package fr.ixvator.libraries.searchtoppanel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.searchtoppanel.R;

public final class OldDialogFragmentShippableTypeBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton deliveryByHand;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final RadioGroup shippableGroup;

  @NonNull
  public final RadioButton shippingAccepted;

  /**
   * Private so that bind is the only way to create an instance, which is why every field can be
   * declared non-null.
   */
  private OldDialogFragmentShippableTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RadioButton deliveryByHand,
      @NonNull TextView searchTitle, @NonNull RadioGroup shippableGroup,
      @NonNull RadioButton shippingAccepted) {
    this.rootView = rootView;
    this.close = close;
    this.deliveryByHand = deliveryByHand;
    this.searchTitle = searchTitle;
    this.shippableGroup = shippableGroup;
    this.shippingAccepted = shippingAccepted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldDialogFragmentShippableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldDialogFragmentShippableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflated view itself comes back for bind; passing
    // parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.old_dialog_fragment_shippable_type, parent, false);
    // A caller that asks for attaching must pass a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldDialogFragmentShippableTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup; checks run in
    // field order, so if close and searchTitle were both absent, close would be named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deliveryByHand;
      RadioButton deliveryByHand = ViewBindings.findChildViewById(rootView, id);
      if (deliveryByHand == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.shippableGroup;
      RadioGroup shippableGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippableGroup == null) {
        break missingId;
      }

      id = R.id.shippingAccepted;
      RadioButton shippingAccepted = ViewBindings.findChildViewById(rootView, id);
      if (shippingAccepted == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OldDialogFragmentShippableTypeBinding((ConstraintLayout) rootView, close,
          deliveryByHand, searchTitle, shippableGroup, shippingAccepted);
    }
    // Turns the numeric id into its package:type/name form so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes a footer rooted in a ConstraintLayout, with a title, a price text and two BrikkeButton
 * views, one for submitting and one for refusing. bind looks up the four children by id and either
 * returns a fully filled binding or throws naming the first missing id.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.dalbevia.R;

public final class DalbeViaFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dalbeViaFooterPrice;

  @NonNull
  public final BrikkeButton dalbeViaFooterRefuseButton;

  @NonNull
  public final BrikkeButton dalbeViaFooterSubmitButton;

  @NonNull
  public final TextView dalbeViaFooterTitle;

  private DalbeViaFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dalbeViaFooterPrice,
      @NonNull BrikkeButton dalbeViaFooterRefuseButton,
      @NonNull BrikkeButton dalbeViaFooterSubmitButton,
      @NonNull TextView dalbeViaFooterTitle) {
    this.rootView = rootView;
    this.dalbeViaFooterPrice = dalbeViaFooterPrice;
    this.dalbeViaFooterRefuseButton = dalbeViaFooterRefuseButton;
    this.dalbeViaFooterSubmitButton = dalbeViaFooterSubmitButton;
    this.dalbeViaFooterTitle = dalbeViaFooterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params while
    // still handing bind the footer's own root.
    View root = inflater.inflate(R.layout.p2p_direct_payment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run price, refuse button, submit button, then title, and the first null found
    // decides which id the exception names.
    missingId: {
      id = R.id.dalbeViaFooterPrice;
      TextView dalbeViaFooterPrice = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFooterPrice == null) {
        break missingId;
      }

      id = R.id.dalbeViaFooterRefuseButton;
      // The result is cast to BrikkeButton by type inference, so a view with this id of another
      // class throws ClassCastException here instead of breaking to the missing-id path.
      BrikkeButton dalbeViaFooterRefuseButton = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFooterRefuseButton == null) {
        break missingId;
      }

      id = R.id.dalbeViaFooterSubmitButton;
      BrikkeButton dalbeViaFooterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFooterSubmitButton == null) {
        break missingId;
      }

      id = R.id.dalbeViaFooterTitle;
      TextView dalbeViaFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dalbeViaFooterTitle == null) {
        break missingId;
      }

      // The cast fails unless the footer's root is a ConstraintLayout.
      return new DalbeViaFooterBinding((ConstraintLayout) rootView,
          dalbeViaFooterPrice, dalbeViaFooterRefuseButton,
          dalbeViaFooterSubmitButton, dalbeViaFooterTitle);
    }
    // The id from the failing lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

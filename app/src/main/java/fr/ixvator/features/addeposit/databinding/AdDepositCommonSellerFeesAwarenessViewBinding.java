/*
 * Holds typed references to the three text views of the seller fees awareness layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view that is already inflated.
 * bind looks up each required child by id and throws a NullPointerException naming the first
 * missing id, so a binding is only constructed once every field has a view.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCommonSellerFeesAwarenessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sellerFeesAwarenessDescription;

  @NonNull
  public final TextView sellerFeesAwarenessTag;

  @NonNull
  public final TextView sellerFeesAwarenessTitle;

  private AdDepositCommonSellerFeesAwarenessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sellerFeesAwarenessDescription, @NonNull TextView sellerFeesAwarenessTag,
      @NonNull TextView sellerFeesAwarenessTitle) {
    this.rootView = rootView;
    this.sellerFeesAwarenessDescription = sellerFeesAwarenessDescription;
    this.sellerFeesAwarenessTag = sellerFeesAwarenessTag;
    this.sellerFeesAwarenessTitle = sellerFeesAwarenessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCommonSellerFeesAwarenessViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from a parent,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCommonSellerFeesAwarenessViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; a given parent only supplies matching
    // layout params, and the view is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_deposit_common_seller_fees_awareness_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCommonSellerFeesAwarenessViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break the id still names the view
    // that was not found; the checks run as description, tag, title, and the first missing view is
    // the one reported.
    missingId: {
      id = R.id.seller_fees_awareness_description;
      TextView sellerFeesAwarenessDescription = ViewBindings.findChildViewById(rootView, id);
      if (sellerFeesAwarenessDescription == null) {
        break missingId;
      }

      id = R.id.seller_fees_awareness_tag;
      TextView sellerFeesAwarenessTag = ViewBindings.findChildViewById(rootView, id);
      if (sellerFeesAwarenessTag == null) {
        break missingId;
      }

      id = R.id.seller_fees_awareness_title;
      TextView sellerFeesAwarenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerFeesAwarenessTitle == null) {
        break missingId;
      }

      // The cast requires that the root passed in is this layout's top-level ConstraintLayout; a
      // root of any other view type throws ClassCastException here.
      return new AdDepositCommonSellerFeesAwarenessViewBinding((ConstraintLayout) rootView,
          sellerFeesAwarenessDescription, sellerFeesAwarenessTag, sellerFeesAwarenessTitle);
    }
    // Turns the numeric id into its full resource name so that the exception message names the
    // missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

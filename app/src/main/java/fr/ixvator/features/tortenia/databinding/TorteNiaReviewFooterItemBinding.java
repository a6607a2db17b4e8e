/*
 * Binds the pro_shop_review_footer_item layout, a LinearLayout root holding one TextView, seeMore.
 * bind resolves that text view by id before building the binding. A layout without it fails at
 * once with a NullPointerException naming the id.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaReviewFooterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView seeMore;

  public TorteNiaReviewFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaReviewFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaReviewFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_shop_review_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaReviewFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new TorteNiaReviewFooterItemBinding((LinearLayout) rootView, seeMore);
    }
    // There is only one lookup, so when this line runs id is always R.id.seeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

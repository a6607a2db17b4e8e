/*
 * Binds the adview_bdc_awareness layout. inflate builds the view tree and hands its root to bind.
 * bind looks up three text children by id and wraps them, together with the root, in a holder of
 * final references. The root card itself serves as adViewAwareness, with no lookup. bind stops at
 * the first missing child and reports it by resource name.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewBdcAwarenessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adViewAwareness;

  @NonNull
  public final TextView adViewAwareness1;

  @NonNull
  public final TextView adViewAwareness2;

  @NonNull
  public final TextView adViewAwareness3;

  private AdviewBdcAwarenessBinding(@NonNull CardView rootView, @NonNull CardView adViewAwareness,
      @NonNull TextView adViewAwareness1, @NonNull TextView adViewAwareness2,
      @NonNull TextView adViewAwareness3) {
    this.rootView = rootView;
    this.adViewAwareness = adViewAwareness;
    this.adViewAwareness1 = adViewAwareness1;
    this.adViewAwareness2 = adViewAwareness2;
    this.adViewAwareness3 = adViewAwareness3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would make inflate return
    // the parent instead of this layout's root, which bind needs. The parent still supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adview_bdc_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcAwarenessBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      // This is a cast, not a lookup: the root is the card, and a root of any other type throws
      // ClassCastException here.
      CardView adViewAwareness = (CardView) rootView;

      id = R.id.adViewAwareness1;
      TextView adViewAwareness1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewAwareness1 == null) {
        break missingId;
      }

      id = R.id.adViewAwareness2;
      TextView adViewAwareness2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewAwareness2 == null) {
        break missingId;
      }

      id = R.id.adViewAwareness3;
      TextView adViewAwareness3 = ViewBindings.findChildViewById(rootView, id);
      if (adViewAwareness3 == null) {
        break missingId;
      }

      return new AdviewBdcAwarenessBinding((CardView) rootView, adViewAwareness, adViewAwareness1,
          adViewAwareness2, adViewAwareness3);
    }
    // id still holds the last id tried, which is the first missing one. If adViewAwareness2 is
    // absent, the message names adViewAwareness2 and the third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

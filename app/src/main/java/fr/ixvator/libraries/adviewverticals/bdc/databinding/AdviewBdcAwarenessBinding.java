/*
 * Binds the adview_bdc_awareness layout, a CardView root holding four TextViews, to typed fields.
 * The inflate overloads build the view tree and hand its root to bind. bind casts the root, looks
 * up each TextView by id, and either returns an instance or throws NullPointerException naming the
 * first id it could not find.
 */
package fr.ixvator.libraries.adviewverticals.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.bdc.R;

public final class AdviewBdcAwarenessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not a lookup: bind casts the root to CardView, so this is the same object as rootView.
   */
  @NonNull
  public final CardView adViewAwareness;

  @NonNull
  public final TextView adViewAwareness1;

  @NonNull
  public final TextView adViewAwareness2;

  @NonNull
  public final TextView adViewAwareness3;

  @NonNull
  public final TextView adViewAwareness4;

  public AdviewBdcAwarenessBinding(@NonNull CardView rootView, @NonNull CardView adViewAwareness,
      @NonNull TextView adViewAwareness1, @NonNull TextView adViewAwareness2,
      @NonNull TextView adViewAwareness3, @NonNull TextView adViewAwareness4) {
    this.rootView = rootView;
    this.adViewAwareness = adViewAwareness;
    this.adViewAwareness1 = adViewAwareness1;
    this.adViewAwareness2 = adViewAwareness2;
    this.adViewAwareness3 = adViewAwareness3;
    this.adViewAwareness4 = adViewAwareness4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewBdcAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout root rather than parent; a
    // given parent only supplies layout params. attachToParent true needs a non-null parent, since
    // the next step calls parent.addView.
    View root = inflater.inflate(R.layout.adview_bdc_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcAwarenessBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child can be reported.
      CardView adViewAwareness = (CardView) rootView;

      // The four TextViews are checked in this order and the first absent one is reported: with
      // adViewAwareness1 present and adViewAwareness2 absent, id still holds R.id.adViewAwareness2
      // when the break reaches the error below.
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

      id = R.id.adViewAwareness4;
      TextView adViewAwareness4 = ViewBindings.findChildViewById(rootView, id);
      if (adViewAwareness4 == null) {
        break missingId;
      }

      return new AdviewBdcAwarenessBinding((CardView) rootView, adViewAwareness, adViewAwareness1,
          adViewAwareness2, adViewAwareness3, adViewAwareness4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the transports layout, a LinearLayout root holding one TextView found by id.
 * Both inflate overloads build the view and hand it to bind. bind either returns a binding holding
 * the root and the text view, or throws naming the missing id.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewshared.R;

public final class AdviewLocationTransportsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView transports;

  public AdviewLocationTransportsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView transports) {
    this.rootView = rootView;
    this.transports = transports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLocationTransportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLocationTransportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the parent only provides layout parameters. Attachment happens
    // through addView when requested.
    View root = inflater.inflate(R.layout.adview_location_transports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLocationTransportsBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found when the block is left early
    int id;
    missingId: {
      id = R.id.transports;
      // findChildViewById searches the children of rootView for the id. A null result breaks past
      // the return to the exception.
      TextView transports = ViewBindings.findChildViewById(rootView, id);
      if (transports == null) {
        break missingId;
      }

      return new AdviewLocationTransportsBinding((LinearLayout) rootView, transports);
    }
    // This line runs only after a break, so id names the text view. getResourceName turns it into
    // a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the legal-view layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the two text views by id and wraps them,
 * with the root, in a new binding, so code reads the views through fields instead of repeated
 * lookups.
 */
package fr.ixvator.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.android.R;

public final class LayoutLegalViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView legalViewInfo;

  @NonNull
  public final TextView legalViewRights;

  public LayoutLegalViewBinding(@NonNull LinearLayout rootView, @NonNull TextView legalViewInfo,
      @NonNull TextView legalViewRights) {
    this.rootView = rootView;
    this.legalViewInfo = legalViewInfo;
    this.legalViewRights = legalViewRights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLegalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLegalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; attaching is done by
    // hand below, and with attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.layout_legal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLegalViewBinding bind(@NonNull View rootView) {
    // Resolves each child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.legal_view_info;
      TextView legalViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (legalViewInfo == null) {
        break missingId;
      }

      id = R.id.legal_view_rights;
      TextView legalViewRights = ViewBindings.findChildViewById(rootView, id);
      if (legalViewRights == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutLegalViewBinding((LinearLayout) rootView, legalViewInfo, legalViewRights);
    }
    // Reached only through a break, so id holds the resource that was not found, and its name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

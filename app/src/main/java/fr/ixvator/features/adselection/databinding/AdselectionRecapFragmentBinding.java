/*
 * Binds the adselection_recap_fragment layout, whose ConstraintLayout root must contain a TextView
 * with ID tempText. inflate creates the tree without attaching it, adds it to the parent only when
 * asked, and hands it to bind. bind looks up the child and throws a NullPointerException naming
 * the resource if the child is missing.
 */
package fr.ixvator.features.adselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adselection.R;

public final class AdselectionRecapFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tempText;

  public AdselectionRecapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tempText) {
    this.rootView = rootView;
    this.tempText = tempText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdselectionRecapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdselectionRecapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which is what bind casts
    // and stores.
    View root = inflater.inflate(R.layout.adselection_recap_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdselectionRecapFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tempText;
      // With only one required child, the error path can only ever report tempText.
      TextView tempText = ViewBindings.findChildViewById(rootView, id);
      if (tempText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element changes type.
      return new AdselectionRecapFragmentBinding((ConstraintLayout) rootView, tempText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

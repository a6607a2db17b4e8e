/*
 * Binds a summary item laid out as a CardView with a chevron icon, a label, a description and an
 * error text. Both inflate overloads inflate the item layout and defer to bind. bind looks up the
 * four children in turn and fails fast with a NullPointerException naming the first one missing.
 * The fields are final and set only through the constructor, so a binding's view references never
 * change after creation.
 */
package fr.ixvator.features.adedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adedit.R;

public final class AdEditItemEditSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  public AdEditItemEditSummaryBinding(@NonNull CardView rootView, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull TextView error, @NonNull TextView label) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.error = error;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEditItemEditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEditItemEditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the right layout params while keeping root as
    // the view that gets bound. The optional addView below then attaches it on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_edit_item_edit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEditItemEditSummaryBinding bind(@NonNull View rootView) {
    // Leaving the block means the child view with the current id is missing.
    int id;
    // The lookup order (chevron, description, error, label) decides which id is reported when
    // several views are missing. With both error and label absent, for example, the message names
    // error.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with ClassCastException.
      return new AdEditItemEditSummaryBinding((CardView) rootView, chevron, description, error,
          label);
    }
    // id is assigned before every lookup, so at this point it names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

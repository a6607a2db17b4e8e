/*
 * Binds the four text views of the GDPR dialog layout to typed fields, either by inflating that
 * layout straight into a given parent or by looking the views up under an existing root. Both
 * paths end in bind, which throws a NullPointerException naming the first view ID it cannot find,
 * so a binding that is built always holds all four views.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.garnotec.R;

public final class GarnotecGdprDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewExplanation;

  @NonNull
  public final TextView textViewExplanationTitle;

  @NonNull
  public final TextView textViewKnowYourRights;

  @NonNull
  public final TextView textViewYourRightsTitle;

  /**
   * Only reached from bind, after every lookup has returned a non-null view.
   */
  private GarnotecGdprDialogBinding(@NonNull View rootView,
      @NonNull TextView textViewExplanation, @NonNull TextView textViewExplanationTitle,
      @NonNull TextView textViewKnowYourRights, @NonNull TextView textViewYourRightsTitle) {
    this.rootView = rootView;
    this.textViewExplanation = textViewExplanation;
    this.textViewExplanationTitle = textViewExplanationTitle;
    this.textViewKnowYourRights = textViewKnowYourRights;
    this.textViewYourRightsTitle = textViewYourRightsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or whatever view bind was given, not a view inflated
    // from the layout itself.
    return rootView;
  }

  @NonNull
  public static GarnotecGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent, which is why the
    // lookup below runs on parent and parent becomes the binding root.
    inflater.inflate(R.layout.garnotec_gdpr_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static GarnotecGdprDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // that was missing.
    int id;
    missingId: {
      id = R.id.text_view_explanation;
      TextView textViewExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanation == null) {
        break missingId;
      }

      id = R.id.text_view_explanation_title;
      TextView textViewExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExplanationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_know_your_rights;
      TextView textViewKnowYourRights = ViewBindings.findChildViewById(rootView, id);
      if (textViewKnowYourRights == null) {
        break missingId;
      }

      id = R.id.text_view_your_rights_title;
      TextView textViewYourRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourRightsTitle == null) {
        break missingId;
      }

      return new GarnotecGdprDialogBinding(rootView, textViewExplanation,
          textViewExplanationTitle, textViewKnowYourRights, textViewYourRightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

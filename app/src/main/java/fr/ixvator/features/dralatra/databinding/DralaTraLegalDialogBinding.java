/*
 * Gives typed access to four TextViews that a layout adds straight into a caller-supplied
 * container. inflate adds the layout's views to that parent and then binds against the parent
 * itself, so getRoot returns the caller's container rather than a new view. bind can also run on
 * any container already holding these four ids.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraLegalDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView dialogLinks;

  @NonNull
  public final TextView textViewExplanation;

  @NonNull
  public final TextView textViewExplanationTitle;

  @NonNull
  public final TextView textViewYourRightsTitle;

  public DralaTraLegalDialogBinding(@NonNull View rootView,
      @NonNull TextView dialogLinks, @NonNull TextView textViewExplanation,
      @NonNull TextView textViewExplanationTitle, @NonNull TextView textViewYourRightsTitle) {
    this.rootView = rootView;
    this.dialogLinks = dialogLinks;
    this.textViewExplanation = textViewExplanation;
    this.textViewExplanationTitle = textViewExplanationTitle;
    this.textViewYourRightsTitle = textViewYourRightsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraLegalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check makes a null parent fail with a clear
    // message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views land inside
    // parent. The returned view is not needed because bind searches parent.
    inflater.inflate(R.layout.real_estate_tenant_profile_legal_dialog, parent);
    // Lookups run over parent's children, so they also see views the parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static DralaTraLegalDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id tracks the current lookup, so a break reports the failing one. If text_view_explanation
      // is missing, for example, the two title lookups never run.
      id = R.id.dialogLinks;
      TextView dialogLinks = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinks == null) {
        break missingId;
      }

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

      id = R.id.text_view_your_rights_title;
      TextView textViewYourRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewYourRightsTitle == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, since any container passed to inflate or
      // bind is accepted.
      return new DralaTraLegalDialogBinding(rootView, dialogLinks,
          textViewExplanation, textViewExplanationTitle, textViewYourRightsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

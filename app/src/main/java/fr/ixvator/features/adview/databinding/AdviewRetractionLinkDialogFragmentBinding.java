/*
 * Wraps the retraction-link dialog layout so callers reach its description text and close button
 * through final fields instead of repeated id lookups. Both inflate overloads end in bind. Bind
 * looks up each child once and either returns a complete binding or throws, naming the first child
 * it could not find.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class AdviewRetractionLinkDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviewRetractionDescription;

  @NonNull
  public final ImageView closeButton;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private AdviewRetractionLinkDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviewRetractionDescription, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adviewRetractionDescription = adviewRetractionDescription;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRetractionLinkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRetractionLinkDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_retraction_link_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRetractionLinkDialogFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // A labelled block lets each failed lookup jump to the shared error path with id still holding
    // the id that was missing.
    missingId: {
      id = R.id.adviewRetractionDescription;
      TextView adviewRetractionDescription = ViewBindings.findChildViewById(rootView, id);
      if (adviewRetractionDescription == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdviewRetractionLinkDialogFragmentBinding((ConstraintLayout) rootView,
          adviewRetractionDescription, closeButton);
    }
    // getResourceName turns the int id into its package:type/entry name so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

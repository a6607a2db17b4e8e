/*
 * Binds a LinearLayout root and eight TextViews looked up by id under it. inflate always inflates
 * the layout unattached, adds it to the parent when asked, and passes the root to bind. bind
 * checks the ids one after another in the same order as the fields and constructor. The first id
 * that yields no view ends the search and is named in the exception, and no binding is built
 * unless all eight are found.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorbenex.R;

public final class DorbeNexFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, set once in the constructor and never null after a successful
   * bind.
   */
  @NonNull
  public final TextView cguTextView;

  @NonNull
  public final TextView cgvTextView;

  @NonNull
  public final TextView diffusionRulesTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final TextView legalInfosTextView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView rightsTextView;

  @NonNull
  public final TextView warningInfosTextView;

  private DorbeNexFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cguTextView, @NonNull TextView cgvTextView,
      @NonNull TextView diffusionRulesTextView, @NonNull TextView helpTextView,
      @NonNull TextView legalInfosTextView, @NonNull TextView privacyTextView,
      @NonNull TextView rightsTextView, @NonNull TextView warningInfosTextView) {
    this.rootView = rootView;
    this.cguTextView = cguTextView;
    this.cgvTextView = cgvTextView;
    this.diffusionRulesTextView = diffusionRulesTextView;
    this.helpTextView = helpTextView;
    this.legalInfosTextView = legalInfosTextView;
    this.privacyTextView = privacyTextView;
    this.rightsTextView = rightsTextView;
    this.warningInfosTextView = warningInfosTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; adding to the parent is done by
    // addView, so the returned view stays the layout's root.
    View root = inflater.inflate(R.layout.practical_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id at the failed lookup, and the code after
    // the block converts it to a resource name. For instance, if the first three are found and
    // helpTextView is missing, the message names helpTextView and the remaining four ids are never
    // looked up.
    missingId: {
      id = R.id.cguTextView;
      TextView cguTextView = ViewBindings.findChildViewById(rootView, id);
      if (cguTextView == null) {
        break missingId;
      }

      id = R.id.cgvTextView;
      TextView cgvTextView = ViewBindings.findChildViewById(rootView, id);
      if (cgvTextView == null) {
        break missingId;
      }

      id = R.id.diffusionRulesTextView;
      TextView diffusionRulesTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionRulesTextView == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.legalInfosTextView;
      TextView legalInfosTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalInfosTextView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.rightsTextView;
      TextView rightsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightsTextView == null) {
        break missingId;
      }

      id = R.id.warningInfosTextView;
      // findChildViewById returns a generically typed view, so an id bound to a non-TextView fails
      // with ClassCastException at assignment.
      TextView warningInfosTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningInfosTextView == null) {
        break missingId;
      }

      return new DorbeNexFragmentBinding((LinearLayout) rootView, cguTextView,
          cgvTextView, diffusionRulesTextView, helpTextView, legalInfosTextView, privacyTextView,
          rightsTextView, warningInfosTextView);
    }
    // Reached only through a break; getResourceName gives the full package:type/name string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

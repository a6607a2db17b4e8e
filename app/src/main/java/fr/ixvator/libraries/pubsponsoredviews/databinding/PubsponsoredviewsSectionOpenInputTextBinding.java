/*
 * Builds a holder for the layout pubsponsoredviews_section_open_input_text, with typed references
 * to its open text field and its question label. inflate attaches the layout to the caller's
 * parent and binds on that parent, so getRoot returns the parent and not a separate inflated view.
 * bind resolves the two children in a fixed order and stops at the first one it cannot find.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsSectionOpenInputTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeTextField sponsoredSectionOpenEditTextLayoutView;

  @NonNull
  public final TextView sponsoredSectionQuestionTextView;

  public PubsponsoredviewsSectionOpenInputTextBinding(@NonNull View rootView,
      @NonNull BrikkeTextField sponsoredSectionOpenEditTextLayoutView,
      @NonNull TextView sponsoredSectionQuestionTextView) {
    this.rootView = rootView;
    this.sponsoredSectionOpenEditTextLayoutView = sponsoredSectionOpenEditTextLayoutView;
    this.sponsoredSectionQuestionTextView = sponsoredSectionQuestionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsSectionOpenInputTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check runs even though parent is annotated @NonNull, because that annotation does not
    // stop a null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached directly to parent, so after this call parent contains the layout's
    // children and is the view searched by bind.
    inflater.inflate(R.layout.pubsponsoredviews_section_open_input_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsSectionOpenInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and then breaks out of the block on null. After the
    // block, id therefore identifies the first view that is absent. The open text field is checked
    // before the question label, so if both are missing, only the text field is reported.
    missingId: {
      id = R.id.sponsoredSectionOpenEditTextLayoutView;
      BrikkeTextField sponsoredSectionOpenEditTextLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionOpenEditTextLayoutView == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionQuestionTextView;
      TextView sponsoredSectionQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionQuestionTextView == null) {
        break missingId;
      }

      return new PubsponsoredviewsSectionOpenInputTextBinding(rootView, sponsoredSectionOpenEditTextLayoutView, sponsoredSectionQuestionTextView);
    }
    // The resource name, rather than the raw integer id, is placed in the message, which helps to
    // match the failure to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

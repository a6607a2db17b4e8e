/*
 * Connects the views of the layout pubsponsoredviews_section_input_text to a holder with typed
 * references to its text field and its question label. inflate adds the layout's views into the
 * given parent and then passes that parent to bind, so the parent itself becomes the root. bind
 * looks up each required child by id and either builds the holder or throws an exception naming
 * the first id it could not find. The constructor sets the final fields once.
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

public final class PubsponsoredviewsSectionInputTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeTextField sponsoredSectionEditTextLayoutView;

  @NonNull
  public final TextView sponsoredSectionQuestionTextView;

  public PubsponsoredviewsSectionInputTextBinding(@NonNull View rootView,
      @NonNull BrikkeTextField sponsoredSectionEditTextLayoutView,
      @NonNull TextView sponsoredSectionQuestionTextView) {
    this.rootView = rootView;
    this.sponsoredSectionEditTextLayoutView = sponsoredSectionEditTextLayoutView;
    this.sponsoredSectionQuestionTextView = sponsoredSectionQuestionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsSectionInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check makes a null
    // parent fail with a message naming "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why bind receives
    // parent rather than the view returned here.
    inflater.inflate(R.layout.pubsponsoredviews_section_input_text, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsSectionInputTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup that breaks out of this block leaves
    // id holding the missing view's id. For example, if the text field is found but the label is
    // not, the message names sponsoredSectionQuestionTextView.
    missingId: {
      id = R.id.sponsoredSectionEditTextLayoutView;
      BrikkeTextField sponsoredSectionEditTextLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionEditTextLayoutView == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionQuestionTextView;
      TextView sponsoredSectionQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionQuestionTextView == null) {
        break missingId;
      }

      return new PubsponsoredviewsSectionInputTextBinding(rootView, sponsoredSectionEditTextLayoutView, sponsoredSectionQuestionTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout pubsponsoredviews_section_spinner, exposing three children: an auto-complete
 * text view, a question label and a TextInputLayout. inflate attaches the layout to the supplied
 * parent and then calls bind on that parent, so the parent serves as the binding root. bind
 * requires all three children. It looks them up one after another and throws when the first one is
 * missing. Each of the three is found by its own id under the root, and the code does not check
 * how they are nested relative to each other.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsSectionSpinnerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AutoCompleteTextView sponsoredSectionAutoCompleteTextView;

  @NonNull
  public final TextView sponsoredSectionQuestionTextView;

  @NonNull
  public final TextInputLayout sponsoredSectionSpinnerView;

  public PubsponsoredviewsSectionSpinnerBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView sponsoredSectionAutoCompleteTextView,
      @NonNull TextView sponsoredSectionQuestionTextView,
      @NonNull TextInputLayout sponsoredSectionSpinnerView) {
    this.rootView = rootView;
    this.sponsoredSectionAutoCompleteTextView = sponsoredSectionAutoCompleteTextView;
    this.sponsoredSectionQuestionTextView = sponsoredSectionQuestionTextView;
    this.sponsoredSectionSpinnerView = sponsoredSectionSpinnerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsSectionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here explicitly because @NonNull is only an annotation and does
    // not enforce itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root adds the views to parent, so the returned binding wraps
    // parent itself.
    inflater.inflate(R.layout.pubsponsoredviews_section_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsSectionSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: auto-complete view, question label, TextInputLayout. id
    // always holds the id of the lookup in progress, so a break reports that view. For example, if
    // only sponsoredSectionSpinnerView is absent, the first two lookups succeed and the error
    // names sponsoredSectionSpinnerView.
    missingId: {
      id = R.id.sponsoredSectionAutoCompleteTextView;
      AutoCompleteTextView sponsoredSectionAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionQuestionTextView;
      TextView sponsoredSectionQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionQuestionTextView == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionSpinnerView;
      TextInputLayout sponsoredSectionSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionSpinnerView == null) {
        break missingId;
      }

      return new PubsponsoredviewsSectionSpinnerBinding(rootView, sponsoredSectionAutoCompleteTextView, sponsoredSectionQuestionTextView, sponsoredSectionSpinnerView);
    }
    // This point is reached only through a break, which means one required view was null. The
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

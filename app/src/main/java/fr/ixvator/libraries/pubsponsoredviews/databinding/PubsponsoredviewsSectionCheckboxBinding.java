/*
 * Binds the sponsored checkbox section: a CheckBox plus two TextViews, one for information text
 * and one for an information link. inflate adds the layout's views straight into the given parent
 * and binds that parent, so the caller's container becomes the root. bind resolves the link, the
 * information text and the checkbox in that order and throws, naming the first one that is
 * missing.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_section_checkbox.xml} layout file.
 */
public final class PubsponsoredviewsSectionCheckboxBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a view of its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView sponsoredSectionCheckboxInformationLink;

  @NonNull
  public final TextView sponsoredSectionCheckboxInformationView;

  @NonNull
  public final CheckBox sponsoredSectionCheckboxView;

  public PubsponsoredviewsSectionCheckboxBinding(@NonNull View rootView,
      @NonNull TextView sponsoredSectionCheckboxInformationLink,
      @NonNull TextView sponsoredSectionCheckboxInformationView,
      @NonNull CheckBox sponsoredSectionCheckboxView) {
    this.rootView = rootView;
    this.sponsoredSectionCheckboxInformationLink = sponsoredSectionCheckboxInformationLink;
    this.sponsoredSectionCheckboxInformationView = sponsoredSectionCheckboxInformationView;
    this.sponsoredSectionCheckboxView = sponsoredSectionCheckboxView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsSectionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the parameter name, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes the inflater attach the views to parent, which is then bound as the
    // root.
    inflater.inflate(R.layout.pubsponsoredviews_section_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsSectionCheckboxBinding bind(@NonNull View rootView) {
    // Kept outside the block so it holds the failed id after a break; e.g. if the link and the
    // information view are found but the checkbox is not, the message names
    // sponsoredSectionCheckboxView.
    int id;
    missingId: {
      id = R.id.sponsoredSectionCheckboxInformationLink;
      // findChildViewById searches only below rootView, so an id on rootView itself would not
      // match.
      TextView sponsoredSectionCheckboxInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionCheckboxInformationLink == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionCheckboxInformationView;
      TextView sponsoredSectionCheckboxInformationView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionCheckboxInformationView == null) {
        break missingId;
      }

      id = R.id.sponsoredSectionCheckboxView;
      CheckBox sponsoredSectionCheckboxView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredSectionCheckboxView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new PubsponsoredviewsSectionCheckboxBinding(rootView,
          sponsoredSectionCheckboxInformationLink, sponsoredSectionCheckboxInformationView,
          sponsoredSectionCheckboxView);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the map custom view layout: a LinearLayout root that doubles as the content container and
 * holds a CardView, a fields LinearLayout, a BrikkeTextField for the location, a
 * FragmentContainerView for the map, a plain View with the map_transparent id, and a title
 * TextView. inflate builds the root detached and adds it to a parent only on request. bind casts
 * the root first, so a non-LinearLayout root fails with ClassCastException before any lookup. It
 * then resolves the six children in order, and the first missing one aborts with a
 * NullPointerException naming its resource.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.pubsponsoredviews.R;

/**
 * A view binding class for the {@code pubsponsoredviews_customview_map.xml} layout file.
 */
public final class PubsponsoredviewsCustomviewMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same view as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CardView pubsponsoredviewsCardView;

  /**
   * The lookup result is assigned to a LinearLayout, so a view of another type with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout pubsponsoredviewsFieldsConstraintLayout;

  @NonNull
  public final BrikkeTextField pubsponsoredviewsLocationInputLayout;

  /**
   * The binding holds only the container view; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView pubsponsoredviewsMap;

  /**
   * Typed as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View pubsponsoredviewsMapTransparent;

  @NonNull
  public final TextView pubsponsoredviewsTitle;

  public PubsponsoredviewsCustomviewMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull CardView pubsponsoredviewsCardView,
      @NonNull LinearLayout pubsponsoredviewsFieldsConstraintLayout,
      @NonNull BrikkeTextField pubsponsoredviewsLocationInputLayout,
      @NonNull FragmentContainerView pubsponsoredviewsMap,
      @NonNull View pubsponsoredviewsMapTransparent, @NonNull TextView pubsponsoredviewsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.pubsponsoredviewsCardView = pubsponsoredviewsCardView;
    this.pubsponsoredviewsFieldsConstraintLayout = pubsponsoredviewsFieldsConstraintLayout;
    this.pubsponsoredviewsLocationInputLayout = pubsponsoredviewsLocationInputLayout;
    this.pubsponsoredviewsMap = pubsponsoredviewsMap;
    this.pubsponsoredviewsMapTransparent = pubsponsoredviewsMapTransparent;
    this.pubsponsoredviewsTitle = pubsponsoredviewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsCustomviewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredviewsCustomviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.pubsponsoredviews_customview_map, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubsponsoredviewsCustomviewMapBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup survives the break and is used in
    // the message.
    int id;
    missingId: {
      // Runs before any lookup, so a root of the wrong type throws ClassCastException first;
      // content then refers to the same view as rootView.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.pubsponsoredviews_cardView;
      CardView pubsponsoredviewsCardView = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsCardView == null) {
        break missingId;
      }

      id = R.id.pubsponsoredviews_fieldsConstraintLayout;
      LinearLayout pubsponsoredviewsFieldsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsFieldsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pubsponsoredviews_locationInputLayout;
      // The generic lookup result is cast on assignment, so a view of another type with this id
      // throws ClassCastException.
      BrikkeTextField pubsponsoredviewsLocationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsLocationInputLayout == null) {
        break missingId;
      }

      id = R.id.pubsponsoredviews_map;
      FragmentContainerView pubsponsoredviewsMap = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsMap == null) {
        break missingId;
      }

      id = R.id.pubsponsoredviews_map_transparent;
      View pubsponsoredviewsMapTransparent = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsMapTransparent == null) {
        break missingId;
      }

      id = R.id.pubsponsoredviews_title;
      TextView pubsponsoredviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubsponsoredviewsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new PubsponsoredviewsCustomviewMapBinding((LinearLayout) rootView, content,
          pubsponsoredviewsCardView, pubsponsoredviewsFieldsConstraintLayout,
          pubsponsoredviewsLocationInputLayout, pubsponsoredviewsMap,
          pubsponsoredviewsMapTransparent, pubsponsoredviewsTitle);
    }
    // The numeric id becomes its resource name, so the message says which of the six views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

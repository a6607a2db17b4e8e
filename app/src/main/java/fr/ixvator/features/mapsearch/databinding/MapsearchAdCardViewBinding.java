/*
 * Inflates an ad card layout and holds typed references to its fourteen child views under a
 * ConstraintLayout root. These include text fields, a bookmark image, an image RecyclerView with a
 * Space overlay, a badge, a Flow helper and four guidelines. inflate always funnels into bind.
 * bind looks up each child in alphabetical order of ID name and builds the binding only when all
 * of them are present. Callers fill the public fields after binding, for example by setting text
 * or an adapter. The binding itself only stores the references and never changes them.
 */
package fr.ixvator.features.mapsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.mapsearch.R;

public final class MapsearchAdCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references. It is looked up by
   * ID like any other child, so it must exist in the layout.
   */
  @NonNull
  public final Flow badges;

  @NonNull
  public final ImageView bookmark;

  /**
   * Guidelines are invisible layout anchors. They are still required here, and a missing one fails
   * bind like a missing visible view.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView featured;

  @NonNull
  public final RecyclerView images;

  /**
   * A Space draws nothing. It is bound so callers can reach the view that sits over the images.
   */
  @NonNull
  public final Space imagesOverlay;

  @NonNull
  public final BadgeView onlinePayment;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView urgent;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private MapsearchAdCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Flow badges,
      @NonNull ImageView bookmark, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull TextView featured, @NonNull RecyclerView images,
      @NonNull Space imagesOverlay, @NonNull BadgeView onlinePayment, @NonNull TextView price,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline topGuideline, @NonNull TextView urgent) {
    this.rootView = rootView;
    this.badges = badges;
    this.bookmark = bookmark;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.featured = featured;
    this.images = images;
    this.imagesOverlay = imagesOverlay;
    this.onlinePayment = onlinePayment;
    this.price = price;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topGuideline = topGuideline;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsearchAdCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsearchAdCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it yet.
    View root = inflater.inflate(R.layout.mapsearch_ad_card_view, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsearchAdCardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the first child
    // not found.
    missingId: {
      // The order runs alphabetically: badges, bookmark, bottomGuideline, endGuideline, featured,
      // images, imagesOverlay, onlinePayment, price, startGuideline, subtitle, title,
      // topGuideline, urgent. For example, if price and title are both absent, the break happens
      // at price, and title is never searched for.
      id = R.id.badges;
      Flow badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.featured;
      TextView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.imagesOverlay;
      Space imagesOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagesOverlay == null) {
        break missingId;
      }

      id = R.id.onlinePayment;
      // BadgeView comes from the design module, and the found view must be of that type.
      // findChildViewById returns it under the declared type without a check at this point.
      BadgeView onlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayment == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.urgent;
      TextView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // All fourteen children were found, so the only remaining failure is a ClassCastException if
      // the root is not a ConstraintLayout.
      return new MapsearchAdCardViewBinding((ConstraintLayout) rootView, badges, bookmark,
          bottomGuideline, endGuideline, featured, images, imagesOverlay, onlinePayment, price,
          startGuideline, subtitle, title, topGuideline, urgent);
    }
    // The integer id is converted to its full resource name, so the NullPointerException message
    // names the view, such as the one for price in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the listing_vacances_ad_card layout to typed fields, so callers reach the
 * bookmark, texts, badge, guidelines and stub without repeated lookups. inflate adds the layout's
 * content directly into a caller-supplied parent. bind then searches that parent for each required
 * child id in a fixed order. The first id not found stops the search and is reported by name in a
 * NullPointerException, so a binding is returned only when all fifteen children exist. The root
 * held by the binding is the parent itself, not a view created from the layout.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vacances.R;

import java.util.Objects;

/**
 * Holds one reference per required child view plus the root; every field is final and is set once
 * by the private constructor, which only bind calls.
 */
public final class ListingVacancesAdCardBinding implements ViewBinding {
  /**
   * The view passed to bind; when reached through inflate this is the parent group, so getRoot may
   * return a view that also holds children outside this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final Space bookmarkAnchor;

  /**
   * The four guidelines are bound like ordinary views, each by its own id, so their positions can
   * be read or changed from code.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Kept as the ViewStub itself; whatever the stub later inflates into is not reached through this
   * binding.
   */
  @NonNull
  public final ViewStub include;

  @NonNull
  public final TextView location;

  /**
   * The badge and its FrameLayout wrapper are bound separately, each looked up by its own id from
   * the root.
   */
  @NonNull
  public final BadgeView onlinePayment;

  @NonNull
  public final FrameLayout onlinePaymentWrapper;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pro;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the arguments is null.
   */
  private ListingVacancesAdCardBinding(@NonNull View rootView, @NonNull ImageView bookmark,
      @NonNull Space bookmarkAnchor, @NonNull Guideline bottomGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline endGuideline,
      @NonNull ViewStub include, @NonNull TextView location, @NonNull BadgeView onlinePayment,
      @NonNull FrameLayout onlinePaymentWrapper, @NonNull TextView price, @NonNull TextView pro,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkAnchor = bookmarkAnchor;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.endGuideline = endGuideline;
    this.include = include;
    this.location = location;
    this.onlinePayment = onlinePayment;
    this.onlinePaymentWrapper = onlinePaymentWrapper;
    this.price = price;
    this.pro = pro;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the content is attached to it and then bound from it, because the card's
   * views become children of parent rather than of a new root.
   */
  @NonNull
  public static ListingVacancesAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The result is ignored: with a non-null root and no attach flag, LayoutInflater attaches the
    // content and returns parent, which is already in hand.
    inflater.inflate(R.layout.listing_vacances_ad_card, parent);
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than at
   * rootView itself.
   */
  @NonNull
  public static ListingVacancesAdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: a missing view breaks out with id still set to the failed lookup and skips
    // the return, so falling out of the block always means a failure.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      // For example, if bookmark is found but bookmarkAnchor is not, id is the bookmarkAnchor id
      // when the block exits, and that is the name reported.
      id = R.id.bookmarkAnchor;
      Space bookmarkAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAnchor == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.include;
      ViewStub include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.onlinePayment;
      BadgeView onlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayment == null) {
        break missingId;
      }

      id = R.id.onlinePaymentWrapper;
      FrameLayout onlinePaymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentWrapper == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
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

      // Reached only when all fifteen lookups returned non-null views.
      return new ListingVacancesAdCardBinding(rootView, bookmark, bookmarkAnchor, bottomGuideline,
          container, endGuideline, include, location, onlinePayment, onlinePaymentWrapper, price,
          pro, startGuideline, subtitle, title, topGuideline);
    }
    // getResourceName turns the failed id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

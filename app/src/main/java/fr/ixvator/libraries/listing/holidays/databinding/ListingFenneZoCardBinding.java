/*
 * Holds typed references to every required child of the holidays ad card layout, so callers can
 * fill in badges, texts, price, bookmark animation and rating without repeated lookups. inflate
 * places the layout's views directly into the given parent and binds that parent, so getRoot
 * returns the caller's parent rather than a new view. bind looks up sixteen children in a fixed
 * order. Either all of them are found and a binding is built, or it throws for the first one
 * missing.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

public final class ListingFenneZoCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BadgeView badgeMain;

  @NonNull
  public final BadgeView badgeSupport;

  @NonNull
  public final FrameLayout badgeWrapper;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  /**
   * The four guidelines are required like any other child, so the layout must keep all of them
   * with these ids or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Reference to the stub itself; once a ViewStub is inflated it is replaced in the hierarchy, so
   * this field keeps pointing at the stub rather than at the inflated content.
   */
  @NonNull
  public final ViewStub include;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pro;

  /**
   * Not a raw view: during bind the rating child is wrapped in its own binding, which gives access
   * to the rating layout's children.
   */
  @NonNull
  public final ListingHolidaysRatingSmallBinding rating;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Only assigns fields and runs no checks, so passing views from different hierarchies is not
   * detected here; bind is what ensures every argument was found under one root.
   */
  public ListingFenneZoCardBinding(@NonNull View rootView, @NonNull BadgeView badgeMain,
      @NonNull BadgeView badgeSupport, @NonNull FrameLayout badgeWrapper,
      @NonNull BookmarkImageAnimation bookmarkImageAnimation, @NonNull Guideline bottomGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline endGuideline,
      @NonNull ViewStub include, @NonNull TextView location, @NonNull TextView price,
      @NonNull TextView pro, @NonNull ListingHolidaysRatingSmallBinding rating,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.badgeMain = badgeMain;
    this.badgeSupport = badgeSupport;
    this.badgeWrapper = badgeWrapper;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.endGuideline = endGuideline;
    this.include = include;
    this.location = location;
    this.price = price;
    this.pro = pro;
    this.rating = rating;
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

  @NonNull
  public static ListingFenneZoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent fails fast here with
    // the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Parent is then used as the
    // binding root, so the layout's children must end up under it for bind to find them.
    inflater.inflate(R.layout.listing_holidays_ad_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingFenneZoCardBinding bind(@NonNull View rootView) {

    int id;
    // Each step stores the id before searching so that, on a break, id names the lookup that
    // failed. Example: if badgeMain and badgeSupport are found but badgeWrapper is not, the block
    // exits with id equal to R.id.badgeWrapper and the exception reports that resource's name.
    missingId: {
      id = R.id.badgeMain;
      BadgeView badgeMain = ViewBindings.findChildViewById(rootView, id);
      if (badgeMain == null) {
        break missingId;
      }

      id = R.id.badgeSupport;
      BadgeView badgeSupport = ViewBindings.findChildViewById(rootView, id);
      if (badgeSupport == null) {
        break missingId;
      }

      id = R.id.badgeWrapper;
      FrameLayout badgeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (badgeWrapper == null) {
        break missingId;
      }

      id = R.id.bookmarkImageAnimation;
      BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageAnimation == null) {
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

      id = R.id.rating;
      // Taken as a plain View because it is handed to the nested binding's bind, which resolves
      // the rating layout's own children.
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the rating layout is bound even if a
      // later child such as title turns out to be missing.
      ListingHolidaysRatingSmallBinding ratingBinding = ListingHolidaysRatingSmallBinding.bind(rating);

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

      return new ListingFenneZoCardBinding(rootView, badgeMain, badgeSupport, badgeWrapper,
          bookmarkImageAnimation, bottomGuideline, container, endGuideline, include, location,
          price, pro, ratingBinding, startGuideline, subtitle, title, topGuideline);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

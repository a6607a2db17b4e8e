/*
 * Binds the saved-ads cell layout to typed fields, so callers can reach each child view without
 * repeated lookups. Either inflate overload inflates R.layout.bookmarks_cell_saved_ads and hands
 * the root to bind. bind resolves the children by ID in a fixed order and stops at the first one
 * that is absent. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the missing ID, so a half-filled binding never leaves this class.
 * The root must be a CardView, and rootView and container hold that same object.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.bookmarks.R;

/**
 * Holds one reference per view in the cell, fixed at construction. The constructor checks nothing,
 * so the guarantee that no field is null comes only from going through bind.
 */
public final class BookmarksCellRenveLioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same CardView here and in container.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Barrier badgeTopBarrier;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FlexboxLayout bookmarksCellRenveLioPriceContainer;

  @NonNull
  public final Space bookmarksCellRenveLioSpace;

  @NonNull
  public final ImageView booster;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView cellOnlinePayment;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up by ID: bind casts the root itself, so this is the very object in rootView, and
   * changing one changes the other.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView date;

  @NonNull
  public final Barrier iconsBarrier;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView pausedTagView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView pictureCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final View savedAdSendMessageBackgroundView;

  @NonNull
  public final ExtendedDrawableTextView savedAdSendMessageTextView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final BadgeView shippableBadge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionTextView;

  @NonNull
  public final ImageView urgent;

  /**
   * Copies each argument into the field of the same name with no validation; passing null here
   * would break the non-null annotations that users of the fields rely on.
   */
  public BookmarksCellRenveLioBinding(@NonNull CardView rootView, @NonNull Barrier badgeTopBarrier,
      @NonNull BadgeView badgeView, @NonNull FlexboxLayout bookmarksCellRenveLioPriceContainer,
      @NonNull Space bookmarksCellRenveLioSpace, @NonNull ImageView booster,
      @NonNull TextView category, @NonNull TextView cellOnlinePayment,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView container, @NonNull TextView date,
      @NonNull Barrier iconsBarrier, @NonNull TextView location, @NonNull TextView pausedTagView,
      @NonNull ImageView picture, @NonNull TextView pictureCount, @NonNull TextView price,
      @NonNull View savedAdSendMessageBackgroundView,
      @NonNull ExtendedDrawableTextView savedAdSendMessageTextView, @NonNull ImageView selected,
      @NonNull BadgeView shippableBadge, @NonNull TextView title,
      @NonNull TextView transactionTextView, @NonNull ImageView urgent) {
    this.rootView = rootView;
    this.badgeTopBarrier = badgeTopBarrier;
    this.badgeView = badgeView;
    this.bookmarksCellRenveLioPriceContainer = bookmarksCellRenveLioPriceContainer;
    this.bookmarksCellRenveLioSpace = bookmarksCellRenveLioSpace;
    this.booster = booster;
    this.category = category;
    this.cellOnlinePayment = cellOnlinePayment;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.date = date;
    this.iconsBarrier = iconsBarrier;
    this.location = location;
    this.pausedTagView = pausedTagView;
    this.picture = picture;
    this.pictureCount = pictureCount;
    this.price = price;
    this.savedAdSendMessageBackgroundView = savedAdSendMessageBackgroundView;
    this.savedAdSendMessageTextView = savedAdSendMessageTextView;
    this.selected = selected;
    this.shippableBadge = shippableBadge;
    this.title = title;
    this.transactionTextView = transactionTextView;
    this.urgent = urgent;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast to use card-specific
   * methods.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container; they come
   * later from whatever view it is added to.
   */
  @NonNull
  public static BookmarksCellRenveLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes become LayoutParams of the parent's
   * type, but always passes false to the inflater, so the returned view is the layout root that
   * bind needs rather than the parent.
   */
  @NonNull
  public static BookmarksCellRenveLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_cell_saved_ads, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksCellRenveLioBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found, which the error message reports.
    int id;
    // Each step assigns id before searching and breaks out on null, so the first missing view ends
    // the scan and only that one is reported, even if several are absent. Example: if
    // badgeTopBarrier exists but badgeView does not, id holds R.id.badgeView at the break.
    missingId: {
      id = R.id.badgeTopBarrier;
      // findChildViewById searches only the descendants of rootView, not rootView itself; its
      // generic result is assigned straight to Barrier, so a view of another class under this ID
      // throws ClassCastException rather than giving null.
      Barrier badgeTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopBarrier == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.bookmarksCellRenveLioPriceContainer;
      FlexboxLayout bookmarksCellRenveLioPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksCellRenveLioPriceContainer == null) {
        break missingId;
      }

      id = R.id.bookmarksCellRenveLioSpace;
      Space bookmarksCellRenveLioSpace = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksCellRenveLioSpace == null) {
        break missingId;
      }

      id = R.id.booster;
      ImageView booster = ViewBindings.findChildViewById(rootView, id);
      if (booster == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.cell_online_payment;
      TextView cellOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (cellOnlinePayment == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById skips the view it is
      // given. A root that is not a CardView throws ClassCastException here, only after the first
      // eight lookups have succeeded.
      CardView container = (CardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconsBarrier;
      Barrier iconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconsBarrier == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.pausedTagView;
      TextView pausedTagView = ViewBindings.findChildViewById(rootView, id);
      if (pausedTagView == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureCount;
      TextView pictureCount = ViewBindings.findChildViewById(rootView, id);
      if (pictureCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.savedAdSendMessageBackgroundView;
      View savedAdSendMessageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (savedAdSendMessageBackgroundView == null) {
        break missingId;
      }

      id = R.id.savedAdSendMessageTextView;
      ExtendedDrawableTextView savedAdSendMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (savedAdSendMessageTextView == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      BadgeView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      id = R.id.urgent;
      ImageView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found their views; rootView is cast again for the
      // rootView field, so it and container receive the same object.
      return new BookmarksCellRenveLioBinding((CardView) rootView, badgeTopBarrier, badgeView,
          bookmarksCellRenveLioPriceContainer, bookmarksCellRenveLioSpace, booster, category,
          cellOnlinePayment, constraintLayout, container, date, iconsBarrier, location,
          pausedTagView, picture, pictureCount, price, savedAdSendMessageBackgroundView,
          savedAdSendMessageTextView, selected, shippableBadge, title, transactionTextView, urgent);
    }
    // getResourceName turns the integer ID into its package:type/entry name; for example, a
    // missing urgent view gives a message ending in :id/urgent. An ID that is not a known resource
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate and bind never receive a partly
    // bound cell.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

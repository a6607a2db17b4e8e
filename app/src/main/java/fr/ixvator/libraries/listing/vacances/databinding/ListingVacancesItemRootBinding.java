/*
 * Binds the listing item root layout, whose root is a LinearLayout. It holds text views for title,
 * subtitle, price, location and pro, plus a bookmark image with a Space anchor and an online
 * payment badge inside a wrapper. It also holds four ConstraintLayout guidelines, two FrameLayouts
 * (container and cell_viewstub_pub_container) and a ViewStub. inflate never attaches during
 * inflation, optionally adds the root to parent, then calls bind. bind looks up sixteen views by
 * ID in field order and throws a NullPointerException naming the first one missing. The
 * seventeenth field, cardView, is the root itself.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesItemRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final Space bookmarkAnchor;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Same object as rootView, so getRoot and cardView are interchangeable.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final FrameLayout cellViewstubPubContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Holds the stub itself. Once inflated, a stub removes itself from the hierarchy, so this field
   * does not point to the inflated content.
   */
  @NonNull
  public final ViewStub include;

  @NonNull
  public final TextView location;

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

  private ListingVacancesItemRootBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmark, @NonNull Space bookmarkAnchor,
      @NonNull Guideline bottomGuideline, @NonNull LinearLayout cardView,
      @NonNull FrameLayout cellViewstubPubContainer, @NonNull FrameLayout container,
      @NonNull Guideline endGuideline, @NonNull ViewStub include, @NonNull TextView location,
      @NonNull BadgeView onlinePayment, @NonNull FrameLayout onlinePaymentWrapper,
      @NonNull TextView price, @NonNull TextView pro, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.bookmarkAnchor = bookmarkAnchor;
    this.bottomGuideline = bottomGuideline;
    this.cardView = cardView;
    this.cellViewstubPubContainer = cellViewstubPubContainer;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesItemRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only supplies layout params; attaching happens in the addView
    // below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.listing_vacances_item_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemRootBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can report which view was missing.
    int id;
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.bookmarkAnchor;
      Space bookmarkAnchor = rootView.findViewById(id);
      if (bookmarkAnchor == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so this step cannot send
      // control to the missing-ID path. A non-LinearLayout root throws ClassCastException instead.
      LinearLayout cardView = (LinearLayout) rootView;

      // The resource ID uses underscores while the field is camelCase; renaming the ID in the
      // layout requires changing this lookup.
      id = R.id.cell_viewstub_pub_container;
      FrameLayout cellViewstubPubContainer = rootView.findViewById(id);
      if (cellViewstubPubContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // This lookup needs a view with ID include to be present. Calling bind again after the stub
      // was inflated succeeds only if some view still carries that ID.
      id = R.id.include;
      ViewStub include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.onlinePayment;
      BadgeView onlinePayment = rootView.findViewById(id);
      if (onlinePayment == null) {
        break missingId;
      }

      id = R.id.onlinePaymentWrapper;
      FrameLayout onlinePaymentWrapper = rootView.findViewById(id);
      if (onlinePaymentWrapper == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pro;
      TextView pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // The second cast repeats the one made for cardView, so both fields hold the same reference.
      return new ListingVacancesItemRootBinding((LinearLayout) rootView, bookmark, bookmarkAnchor,
          bottomGuideline, cardView, cellViewstubPubContainer, container, endGuideline, include,
          location, onlinePayment, onlinePaymentWrapper, price, pro, startGuideline, subtitle, title,
          topGuideline);
    }
    // For example, if price was absent, id still holds R.id.price and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

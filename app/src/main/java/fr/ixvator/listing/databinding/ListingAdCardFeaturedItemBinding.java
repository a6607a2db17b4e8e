/*
 * Holds typed references to the views of the featured ad card layout, whose root is a
 * CardViewContainer. Callers either inflate the layout, optionally adding it to a parent, or bind
 * a root that is already inflated. Both paths end in bind, which looks up six required children by
 * id and throws if any is absent.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

/**
 * Instances are immutable: the constructor sets each field once, and every field is non-null when
 * the binding is built through bind.
 */
public final class ListingAdCardFeaturedItemBinding implements ViewBinding {
  @NonNull
  public final CardViewContainer rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView pagination;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees they exist.
   */
  public ListingAdCardFeaturedItemBinding(@NonNull CardViewContainer rootView,
      @NonNull LinearLayout badges, @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull TextView featuredTextView, @NonNull SimpleDraweeView image,
      @NonNull TextView isUrgentTextView, @NonNull TextView pagination) {
    this.rootView = rootView;
    this.badges = badges;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.featuredTextView = featuredTextView;
    this.image = image;
    this.isUrgentTextView = isUrgentTextView;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public CardViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdCardFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout attributes are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAdCardFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and the view is
    // added separately below; passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_ad_card_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing; rootView must
   * itself be a CardViewContainer, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ListingAdCardFeaturedItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bookmarkImageAnimation;
      BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageAnimation == null) {
        break missingId;
      }

      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.pagination;
      TextView pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      return new ListingAdCardFeaturedItemBinding((CardViewContainer) rootView, badges,
          bookmarkImageAnimation, featuredTextView, image, isUrgentTextView, pagination);
    }
    // Reached only when a lookup returned null; id still holds that child's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

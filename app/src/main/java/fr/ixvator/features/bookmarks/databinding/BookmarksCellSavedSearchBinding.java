/*
 * Holds direct references to the views of the saved-search cell layout, whose root is a CardView,
 * so callers avoid repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.bookmarks_cell_saved_search and hands it to bind. bind looks up every child by ID and
 * fails fast with a NullPointerException naming the first view it cannot find. Every view field is
 * final and is set once in the private constructor, which only bind calls, so a binding never
 * changes after it is built.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;

public final class BookmarksCellSavedSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot with its CardView type
   * preserved for callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView creationDate;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but they are bound like any other view, so
   * bind fails if either guideline ID is absent.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView location;

  /**
   * Typed as a FrameLayout, so the layout must declare this ID on a FrameLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout maskSyncingViewStub;

  @NonNull
  public final TextView newResultCount;

  @NonNull
  public final ImageView notificationEmailIcon;

  @NonNull
  public final TextView notificationLabel;

  @NonNull
  public final ImageView notificationPhoneIcon;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private BookmarksCellSavedSearchBinding(@NonNull CardView rootView, @NonNull TextView category,
      @NonNull ConstraintLayout content, @NonNull TextView creationDate,
      @NonNull Guideline endGuideline, @NonNull TextView location,
      @NonNull FrameLayout maskSyncingViewStub, @NonNull TextView newResultCount,
      @NonNull ImageView notificationEmailIcon, @NonNull TextView notificationLabel,
      @NonNull ImageView notificationPhoneIcon, @NonNull ImageView overflow, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.content = content;
    this.creationDate = creationDate;
    this.endGuideline = endGuideline;
    this.location = location;
    this.maskSyncingViewStub = maskSyncingViewStub;
    this.newResultCount = newResultCount;
    this.notificationEmailIcon = notificationEmailIcon;
    this.notificationLabel = notificationLabel;
    this.notificationPhoneIcon = notificationPhoneIcon;
    this.overflow = overflow;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container until the
   * caller attaches it somewhere.
   */
  @NonNull
  public static BookmarksCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the cell root
    // rather than the parent. A non-null parent still supplies matching layout params, and the
    // explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.bookmarks_cell_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout; any other root type makes the cast on the
   * success path throw ClassCastException.
   */
  @NonNull
  public static BookmarksCellSavedSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed alphabetical order of IDs and stop at the first null, so only one
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.creationDate;
      TextView creationDate = ViewBindings.findChildViewById(rootView, id);
      if (creationDate == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.maskSyncingViewStub;
      FrameLayout maskSyncingViewStub = ViewBindings.findChildViewById(rootView, id);
      if (maskSyncingViewStub == null) {
        break missingId;
      }

      id = R.id.newResultCount;
      TextView newResultCount = ViewBindings.findChildViewById(rootView, id);
      if (newResultCount == null) {
        break missingId;
      }

      id = R.id.notificationEmailIcon;
      ImageView notificationEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationEmailIcon == null) {
        break missingId;
      }

      id = R.id.notificationLabel;
      TextView notificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationLabel == null) {
        break missingId;
      }

      id = R.id.notificationPhoneIcon;
      ImageView notificationPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationPhoneIcon == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast relies on the caller
      // having passed the layout's own root.
      return new BookmarksCellSavedSearchBinding((CardView) rootView, category, content,
          creationDate, endGuideline, location, maskSyncingViewStub, newResultCount,
          notificationEmailIcon, notificationLabel, notificationPhoneIcon, overflow, separator,
          startGuideline, title);
    }
    // Converts the saved integer ID into its full resource name, so when only title is missing the
    // message ends with id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

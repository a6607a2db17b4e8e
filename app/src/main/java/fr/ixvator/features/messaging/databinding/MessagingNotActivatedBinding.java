/*
 * Binds the messaging_not_activated layout, whose ScrollView root holds a button, two text views,
 * an image and an optional guideline. inflate creates the tree and passes the root to bind. bind
 * fetches the guideline first without a check, then looks up the four required views in order and
 * stops at the first missing one with a NullPointerException naming it. notActivatedView and
 * rootView end up as the same ScrollView.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class MessagingNotActivatedBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * May be null after bind, so callers must test it before use.
   */
  @Nullable
  public final Guideline middleGuideline;

  @NonNull
  public final BrikkeButton notActivatedButton;

  @NonNull
  public final TextView notActivatedContentTextView;

  @NonNull
  public final ImageView notActivatedImageView;

  @NonNull
  public final TextView notActivatedTitleTextView;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final ScrollView notActivatedView;

  public MessagingNotActivatedBinding(@NonNull ScrollView rootView,
      @Nullable Guideline middleGuideline, @NonNull BrikkeButton notActivatedButton,
      @NonNull TextView notActivatedContentTextView, @NonNull ImageView notActivatedImageView,
      @NonNull TextView notActivatedTitleTextView, @NonNull ScrollView notActivatedView) {
    this.rootView = rootView;
    this.middleGuideline = middleGuideline;
    this.notActivatedButton = notActivatedButton;
    this.notActivatedContentTextView = notActivatedContentTextView;
    this.notActivatedImageView = notActivatedImageView;
    this.notActivatedTitleTextView = notActivatedTitleTextView;
    this.notActivatedView = notActivatedView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingNotActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingNotActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so bind receives the layout root;
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.messaging_not_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingNotActivatedBinding bind(@NonNull View rootView) {
    // middleGuideline is optional; the remaining views are required.
    Guideline middleGuideline = ViewBindings.findChildViewById(rootView, R.id.middleGuideline);
    int id;
    // The guideline result never reaches this block's exit path, so a missing guideline cannot
    // raise the exception. Among the required views, the first absent one in this order is
    // reported; for example, a missing button hides any later gaps.
    missingId: {
      id = R.id.notActivatedButton;
      BrikkeButton notActivatedButton = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedButton == null) {
        break missingId;
      }

      id = R.id.notActivatedContentTextView;
      TextView notActivatedContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedContentTextView == null) {
        break missingId;
      }

      id = R.id.notActivatedImageView;
      ImageView notActivatedImageView = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedImageView == null) {
        break missingId;
      }

      id = R.id.notActivatedTitleTextView;
      TextView notActivatedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedTitleTextView == null) {
        break missingId;
      }

      // Comes from the root rather than a lookup; the cast throws ClassCastException if the root
      // is not a ScrollView.
      ScrollView notActivatedView = (ScrollView) rootView;

      return new MessagingNotActivatedBinding((ScrollView) rootView, middleGuideline,
          notActivatedButton, notActivatedContentTextView, notActivatedImageView,
          notActivatedTitleTextView, notActivatedView);
    }
    // Reached only through a break, with id set to the failing view's id; the message holds its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the messaging_integration_message layout. inflate builds the tree, and bind fetches ten
 * required children by id into final fields alongside the ConstraintLayout root. The lookups run
 * in a fixed order inside a labeled block, and the first absent child aborts with a
 * NullPointerException that names its id, so a returned binding has no null field. Nothing is
 * cached between calls: each bind searches the tree again.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.messaging.R;

public final class MessagingIntegrationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final View background;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView legalMentionAutomaticMessageTextView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subText;

  @NonNull
  public final BrikkeButton tertiary;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, without checks; bind is the path that guarantees they are
   * non-null, so direct callers must supply matching views themselves.
   */
  public MessagingIntegrationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull View background, @NonNull TextView content,
      @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView legalMentionAutomaticMessageTextView, @NonNull Space space,
      @NonNull TextView subText, @NonNull BrikkeButton tertiary, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.background = background;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.legalMentionAutomaticMessageTextView = legalMentionAutomaticMessageTextView;
    this.space = space;
    this.subText = subText;
    this.tertiary = tertiary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingIntegrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind sees the layout root and not the
    // parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.messaging_integration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingIntegrationMessageBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id always holds the id being searched when a break happens. For example, if content and
    // title are both absent, the break at content leaves id at R.id.content, so the message names
    // content and title is never looked up.
    missingId: {
      id = R.id.actionBarrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.background;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.legalMentionAutomaticMessageTextView;
      TextView legalMentionAutomaticMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalMentionAutomaticMessageTextView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tertiary;
      BrikkeButton tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new MessagingIntegrationMessageBinding((ConstraintLayout) rootView, actionBarrier,
          background, content, date, icon, legalMentionAutomaticMessageTextView, space, subText,
          tertiary, title);
    }
    // Reached only through a break; getResourceName yields the full name of the failing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

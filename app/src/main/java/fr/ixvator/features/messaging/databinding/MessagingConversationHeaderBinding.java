/*
 * Holds typed references to the views of the messaging_conversation_header layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands the
 * root to bind, which finds each required child by id and builds the instance; bind can also be
 * called directly on a root inflated elsewhere. The root is kept twice, as rootView and as
 * mcConversationHeaderContainer. If a child is missing, bind throws a NullPointerException naming
 * the first absent id, so the layout must contain every id looked up here.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.messaging.R;

public final class MessagingConversationHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object as
   * mcConversationHeaderContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so toggling it
   * shows or hides that set together; the five profile groups below work the same way.
   */
  @NonNull
  public final Group awareness;

  @NonNull
  public final TextView awarenessContent;

  @NonNull
  public final TextView awarenessShowMoreLink;

  @NonNull
  public final TextView awarenessTitle;

  /**
   * No lookup backs this field: bind casts the root itself into it, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout mcConversationHeaderContainer;

  @NonNull
  public final TextView profileAboutTitle;

  /**
   * First of five profile rows, each made of a Content text, a Group and an Icon image; the rows
   * for id-verified, location, recommended and transactions repeat this pattern.
   */
  @NonNull
  public final TextView profileCreationContent;

  @NonNull
  public final Group profileCreationGroup;

  @NonNull
  public final ImageView profileCreationIcon;

  @NonNull
  public final TextView profileIdVerifiedContent;

  @NonNull
  public final Group profileIdVerifiedGroup;

  @NonNull
  public final ImageView profileIdVerifiedIcon;

  @NonNull
  public final TextView profileLocationContent;

  @NonNull
  public final Group profileLocationGroup;

  @NonNull
  public final ImageView profileLocationIcon;

  @NonNull
  public final TextView profileRecommendedContent;

  @NonNull
  public final Group profileRecommendedGroup;

  @NonNull
  public final ImageView profileRecommendedIcon;

  @NonNull
  public final TextView profileTransactionsContent;

  @NonNull
  public final Group profileTransactionsGroup;

  @NonNull
  public final ImageView profileTransactionsIcon;

  public MessagingConversationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group awareness, @NonNull TextView awarenessContent,
      @NonNull TextView awarenessShowMoreLink, @NonNull TextView awarenessTitle,
      @NonNull ConstraintLayout mcConversationHeaderContainer,
      @NonNull TextView profileAboutTitle, @NonNull TextView profileCreationContent,
      @NonNull Group profileCreationGroup, @NonNull ImageView profileCreationIcon,
      @NonNull TextView profileIdVerifiedContent, @NonNull Group profileIdVerifiedGroup,
      @NonNull ImageView profileIdVerifiedIcon, @NonNull TextView profileLocationContent,
      @NonNull Group profileLocationGroup, @NonNull ImageView profileLocationIcon,
      @NonNull TextView profileRecommendedContent, @NonNull Group profileRecommendedGroup,
      @NonNull ImageView profileRecommendedIcon, @NonNull TextView profileTransactionsContent,
      @NonNull Group profileTransactionsGroup, @NonNull ImageView profileTransactionsIcon) {
    this.rootView = rootView;
    this.awareness = awareness;
    this.awarenessContent = awarenessContent;
    this.awarenessShowMoreLink = awarenessShowMoreLink;
    this.awarenessTitle = awarenessTitle;
    this.mcConversationHeaderContainer = mcConversationHeaderContainer;
    this.profileAboutTitle = profileAboutTitle;
    this.profileCreationContent = profileCreationContent;
    this.profileCreationGroup = profileCreationGroup;
    this.profileCreationIcon = profileCreationIcon;
    this.profileIdVerifiedContent = profileIdVerifiedContent;
    this.profileIdVerifiedGroup = profileIdVerifiedGroup;
    this.profileIdVerifiedIcon = profileIdVerifiedIcon;
    this.profileLocationContent = profileLocationContent;
    this.profileLocationGroup = profileLocationGroup;
    this.profileLocationIcon = profileLocationIcon;
    this.profileRecommendedContent = profileRecommendedContent;
    this.profileRecommendedGroup = profileRecommendedGroup;
    this.profileRecommendedIcon = profileRecommendedIcon;
    this.profileTransactionsContent = profileTransactionsContent;
    this.profileTransactionsGroup = profileTransactionsGroup;
    this.profileTransactionsIcon = profileTransactionsIcon;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, and the root stays
   * unattached.
   */
  @NonNull
  public static MessagingConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout_ attributes can become
   * LayoutParams, with attach always false; attaching happens afterward through addView. So
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static MessagingConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messaging_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, and each step writes id before its lookup. When a
   * lookup returns null and breaks out, id still holds the id that failed. Example: with
   * awarenessTitle absent, the first three lookups succeed, id is R.id.awarenessTitle at the
   * break, and the message names that resource.
   */
  @NonNull
  public static MessagingConversationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break skips the return and drops to the error path below; the success
    // path returns from inside.
    missingId: {
      id = R.id.awareness;
      Group awareness = ViewBindings.findChildViewById(rootView, id);
      if (awareness == null) {
        break missingId;
      }

      id = R.id.awarenessContent;
      TextView awarenessContent = ViewBindings.findChildViewById(rootView, id);
      if (awarenessContent == null) {
        break missingId;
      }

      id = R.id.awarenessShowMoreLink;
      TextView awarenessShowMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (awarenessShowMoreLink == null) {
        break missingId;
      }

      id = R.id.awarenessTitle;
      TextView awarenessTitle = ViewBindings.findChildViewById(rootView, id);
      if (awarenessTitle == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById never matches because it
      // searches only below the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mcConversationHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.profileAboutTitle;
      TextView profileAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutTitle == null) {
        break missingId;
      }

      id = R.id.profileCreationContent;
      TextView profileCreationContent = ViewBindings.findChildViewById(rootView, id);
      if (profileCreationContent == null) {
        break missingId;
      }

      id = R.id.profileCreationGroup;
      Group profileCreationGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCreationGroup == null) {
        break missingId;
      }

      id = R.id.profileCreationIcon;
      ImageView profileCreationIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileCreationIcon == null) {
        break missingId;
      }

      id = R.id.profileIdVerifiedContent;
      TextView profileIdVerifiedContent = ViewBindings.findChildViewById(rootView, id);
      if (profileIdVerifiedContent == null) {
        break missingId;
      }

      id = R.id.profileIdVerifiedGroup;
      Group profileIdVerifiedGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileIdVerifiedGroup == null) {
        break missingId;
      }

      id = R.id.profileIdVerifiedIcon;
      ImageView profileIdVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIdVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.profileLocationContent;
      TextView profileLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationContent == null) {
        break missingId;
      }

      id = R.id.profileLocationGroup;
      Group profileLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationGroup == null) {
        break missingId;
      }

      id = R.id.profileLocationIcon;
      ImageView profileLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationIcon == null) {
        break missingId;
      }

      id = R.id.profileRecommendedContent;
      TextView profileRecommendedContent = ViewBindings.findChildViewById(rootView, id);
      if (profileRecommendedContent == null) {
        break missingId;
      }

      id = R.id.profileRecommendedGroup;
      Group profileRecommendedGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileRecommendedGroup == null) {
        break missingId;
      }

      id = R.id.profileRecommendedIcon;
      ImageView profileRecommendedIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileRecommendedIcon == null) {
        break missingId;
      }

      id = R.id.profileTransactionsContent;
      TextView profileTransactionsContent = ViewBindings.findChildViewById(rootView, id);
      if (profileTransactionsContent == null) {
        break missingId;
      }

      id = R.id.profileTransactionsGroup;
      Group profileTransactionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileTransactionsGroup == null) {
        break missingId;
      }

      id = R.id.profileTransactionsIcon;
      ImageView profileTransactionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileTransactionsIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new MessagingConversationHeaderBinding((ConstraintLayout) rootView, awareness,
          awarenessContent, awarenessShowMoreLink, awarenessTitle, mcConversationHeaderContainer,
          profileAboutTitle, profileCreationContent, profileCreationGroup, profileCreationIcon,
          profileIdVerifiedContent, profileIdVerifiedGroup, profileIdVerifiedIcon,
          profileLocationContent, profileLocationGroup, profileLocationIcon,
          profileRecommendedContent, profileRecommendedGroup, profileRecommendedIcon,
          profileTransactionsContent, profileTransactionsGroup, profileTransactionsIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

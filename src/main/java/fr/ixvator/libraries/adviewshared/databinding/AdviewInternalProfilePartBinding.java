/*
 * Provides typed access to the adview_internal_profile_part layout, which is inflated straight
 * into a caller-supplied parent. inflate attaches the layout's content to that parent and then
 * calls bind on the parent itself, so the binding's root is the caller's view. bind resolves every
 * child by id in a fixed order and stops at the first missing one, reporting it by resource name
 * through a NullPointerException. Only when all children are found does it build the holder, whose
 * fields are final and set once in the constructor.
 */
package fr.ixvator.libraries.adviewshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.common.android.ui.viewpager2.NestedScrollableHost;
import fr.ixvator.libraries.adviewshared.R;
import fr.ixvator.libraries.profile.ui.FollowButton;
import fr.ixvator.libraries.profile.ui.ProfileBadgeView;

public final class AdviewInternalProfilePartBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent was given to inflate, or whatever view was
   * passed to bind. No cast is made, so any view type is accepted.
   */
  @NonNull
  public final View rootView;

  /**
   * ComposeView is the View that hosts Compose content; nothing here sets that content, it is only
   * located by id.
   */
  @NonNull
  public final ComposeView bundleInfo;

  @NonNull
  public final TextView partHost;

  @NonNull
  public final TextView partHostAcceptanceRate;

  /**
   * The Group fields are ConstraintLayout helpers whose visibility is applied to the views they
   * reference. One call on a group can therefore show or hide several views together.
   */
  @NonNull
  public final Group partHostAcceptanceRateGroup;

  @NonNull
  public final ImageView partHostAcceptanceRateIcon;

  @NonNull
  public final ImageView partHostIcon;

  /**
   * SimpleDraweeView is the Fresco image view. Here it is only a required child found by id.
   */
  @NonNull
  public final SimpleDraweeView profileAvatar;

  @NonNull
  public final ProfileBadgeView profileBadge;

  /**
   * A plain ImageView; any state it shows is set by code that uses this binding.
   */
  @NonNull
  public final ImageView profileOnlineDot;

  @NonNull
  public final TextView profilePartAdsCounter;

  @NonNull
  public final Group profilePartAdsGroup;

  /**
   * Found like any other child; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profilePartAdsRecyclerView;

  @NonNull
  public final NestedScrollableHost profilePartAdsScrollableHost;

  @NonNull
  public final TextView profilePartAdsTitle;

  @NonNull
  public final FollowButton profilePartFollowButton;

  @NonNull
  public final Group profilePartHostGroup;

  @NonNull
  public final TextView profilePartName;

  /**
   * The rating count text and star view fields are looked up from the root directly, not through
   * this container.
   */
  @NonNull
  public final LinearLayout profilePartRatingContainer;

  @NonNull
  public final TextView profilePartRatingCountTextView;

  @NonNull
  public final StarRatingView profilePartRatingView;

  @NonNull
  public final Group profilePartReplyTimeGroup;

  @NonNull
  public final ImageView profilePartReplyTimeIcon;

  @NonNull
  public final TextView profilePartReplyTimeTextView;

  @NonNull
  public final TextView registeredDate;

  @NonNull
  public final Group registeredDateGroup;

  @NonNull
  public final ImageView registeredDateIcon;

  /**
   * Stores each reference without checks. The NonNull contract is met by bind, which never reaches
   * this call while any lookup returned null.
   */
  public AdviewInternalProfilePartBinding(@NonNull View rootView, @NonNull ComposeView bundleInfo,
      @NonNull TextView partHost, @NonNull TextView partHostAcceptanceRate,
      @NonNull Group partHostAcceptanceRateGroup, @NonNull ImageView partHostAcceptanceRateIcon,
      @NonNull ImageView partHostIcon, @NonNull SimpleDraweeView profileAvatar,
      @NonNull ProfileBadgeView profileBadge, @NonNull ImageView profileOnlineDot,
      @NonNull TextView profilePartAdsCounter, @NonNull Group profilePartAdsGroup,
      @NonNull RecyclerView profilePartAdsRecyclerView,
      @NonNull NestedScrollableHost profilePartAdsScrollableHost,
      @NonNull TextView profilePartAdsTitle, @NonNull FollowButton profilePartFollowButton,
      @NonNull Group profilePartHostGroup, @NonNull TextView profilePartName,
      @NonNull LinearLayout profilePartRatingContainer,
      @NonNull TextView profilePartRatingCountTextView,
      @NonNull StarRatingView profilePartRatingView, @NonNull Group profilePartReplyTimeGroup,
      @NonNull ImageView profilePartReplyTimeIcon,
      @NonNull TextView profilePartReplyTimeTextView, @NonNull TextView registeredDate,
      @NonNull Group registeredDateGroup, @NonNull ImageView registeredDateIcon) {
    this.rootView = rootView;
    this.bundleInfo = bundleInfo;
    this.partHost = partHost;
    this.partHostAcceptanceRate = partHostAcceptanceRate;
    this.partHostAcceptanceRateGroup = partHostAcceptanceRateGroup;
    this.partHostAcceptanceRateIcon = partHostAcceptanceRateIcon;
    this.partHostIcon = partHostIcon;
    this.profileAvatar = profileAvatar;
    this.profileBadge = profileBadge;
    this.profileOnlineDot = profileOnlineDot;
    this.profilePartAdsCounter = profilePartAdsCounter;
    this.profilePartAdsGroup = profilePartAdsGroup;
    this.profilePartAdsRecyclerView = profilePartAdsRecyclerView;
    this.profilePartAdsScrollableHost = profilePartAdsScrollableHost;
    this.profilePartAdsTitle = profilePartAdsTitle;
    this.profilePartFollowButton = profilePartFollowButton;
    this.profilePartHostGroup = profilePartHostGroup;
    this.profilePartName = profilePartName;
    this.profilePartRatingContainer = profilePartRatingContainer;
    this.profilePartRatingCountTextView = profilePartRatingCountTextView;
    this.profilePartRatingView = profilePartRatingView;
    this.profilePartReplyTimeGroup = profilePartReplyTimeGroup;
    this.profilePartReplyTimeIcon = profilePartReplyTimeIcon;
    this.profilePartReplyTimeTextView = profilePartReplyTimeTextView;
    this.registeredDate = registeredDate;
    this.registeredDateGroup = registeredDateGroup;
    this.registeredDateIcon = registeredDateIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate rather than a view created from the layout, so it is
    // the caller's own container and already has its place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static AdviewInternalProfilePartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime. This check fails fast with the message
    // parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why there is no
    // attachToParent flag and the return value is ignored.
    inflater.inflate(R.layout.adview_internal_profile_part, parent);
    // Lookups therefore search everything under the caller's container, not only the views this
    // layout added.
    return bind(parent);
  }

  /**
   * Performs no inflation; rootView must already contain every id looked up below.
   */
  @NonNull
  public static AdviewInternalProfilePartBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break id names the failed view. For
    // example, if only profileBadge is absent, the first seven lookups succeed, id becomes
    // R.id.profileBadge, and the error reports that name.
    missingId: {
      id = R.id.bundleInfo;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to ComposeView on assignment, so a view of another type with this id throws
      // ClassCastException.
      ComposeView bundleInfo = ViewBindings.findChildViewById(rootView, id);
      if (bundleInfo == null) {
        break missingId;
      }

      id = R.id.partHost;
      TextView partHost = ViewBindings.findChildViewById(rootView, id);
      if (partHost == null) {
        break missingId;
      }

      id = R.id.partHostAcceptanceRate;
      TextView partHostAcceptanceRate = ViewBindings.findChildViewById(rootView, id);
      if (partHostAcceptanceRate == null) {
        break missingId;
      }

      id = R.id.partHostAcceptanceRateGroup;
      Group partHostAcceptanceRateGroup = ViewBindings.findChildViewById(rootView, id);
      if (partHostAcceptanceRateGroup == null) {
        break missingId;
      }

      id = R.id.partHostAcceptanceRateIcon;
      ImageView partHostAcceptanceRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (partHostAcceptanceRateIcon == null) {
        break missingId;
      }

      id = R.id.partHostIcon;
      ImageView partHostIcon = ViewBindings.findChildViewById(rootView, id);
      if (partHostIcon == null) {
        break missingId;
      }

      id = R.id.profileAvatar;
      SimpleDraweeView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profileBadge;
      ProfileBadgeView profileBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileBadge == null) {
        break missingId;
      }

      id = R.id.profileOnlineDot;
      ImageView profileOnlineDot = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlineDot == null) {
        break missingId;
      }

      id = R.id.profilePartAdsCounter;
      TextView profilePartAdsCounter = ViewBindings.findChildViewById(rootView, id);
      if (profilePartAdsCounter == null) {
        break missingId;
      }

      id = R.id.profilePartAdsGroup;
      Group profilePartAdsGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePartAdsGroup == null) {
        break missingId;
      }

      id = R.id.profilePartAdsRecyclerView;
      RecyclerView profilePartAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profilePartAdsScrollableHost;
      NestedScrollableHost profilePartAdsScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (profilePartAdsScrollableHost == null) {
        break missingId;
      }

      id = R.id.profilePartAdsTitle;
      TextView profilePartAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePartAdsTitle == null) {
        break missingId;
      }

      id = R.id.profilePartFollowButton;
      FollowButton profilePartFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePartFollowButton == null) {
        break missingId;
      }

      id = R.id.profilePartHostGroup;
      Group profilePartHostGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePartHostGroup == null) {
        break missingId;
      }

      id = R.id.profilePartName;
      TextView profilePartName = ViewBindings.findChildViewById(rootView, id);
      if (profilePartName == null) {
        break missingId;
      }

      id = R.id.profilePartRatingContainer;
      LinearLayout profilePartRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePartRatingContainer == null) {
        break missingId;
      }

      id = R.id.profilePartRatingCountTextView;
      TextView profilePartRatingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartRatingCountTextView == null) {
        break missingId;
      }

      id = R.id.profilePartRatingView;
      // The lookup order only decides which id is reported: when several are missing, the earliest
      // in constructor-parameter order is named.
      StarRatingView profilePartRatingView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartRatingView == null) {
        break missingId;
      }

      id = R.id.profilePartReplyTimeGroup;
      Group profilePartReplyTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (profilePartReplyTimeGroup == null) {
        break missingId;
      }

      id = R.id.profilePartReplyTimeIcon;
      ImageView profilePartReplyTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePartReplyTimeIcon == null) {
        break missingId;
      }

      id = R.id.profilePartReplyTimeTextView;
      TextView profilePartReplyTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (profilePartReplyTimeTextView == null) {
        break missingId;
      }

      id = R.id.registeredDate;
      TextView registeredDate = ViewBindings.findChildViewById(rootView, id);
      if (registeredDate == null) {
        break missingId;
      }

      id = R.id.registeredDateGroup;
      Group registeredDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (registeredDateGroup == null) {
        break missingId;
      }

      id = R.id.registeredDateIcon;
      ImageView registeredDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (registeredDateIcon == null) {
        break missingId;
      }

      // Passes rootView uncast, together with every found child, in the same order as the
      // constructor parameters.
      return new AdviewInternalProfilePartBinding(rootView, bundleInfo, partHost,
          partHostAcceptanceRate, partHostAcceptanceRateGroup, partHostAcceptanceRateIcon,
          partHostIcon, profileAvatar, profileBadge, profileOnlineDot, profilePartAdsCounter,
          profilePartAdsGroup, profilePartAdsRecyclerView, profilePartAdsScrollableHost,
          profilePartAdsTitle, profilePartFollowButton, profilePartHostGroup, profilePartName,
          profilePartRatingContainer, profilePartRatingCountTextView, profilePartRatingView,
          profilePartReplyTimeGroup, profilePartReplyTimeIcon, profilePartReplyTimeTextView,
          registeredDate, registeredDateGroup, registeredDateIcon);
    }
    // Reachable only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

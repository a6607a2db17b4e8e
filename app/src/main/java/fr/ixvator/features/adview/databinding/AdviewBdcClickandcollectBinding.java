/*
 * Gives typed access to the views of the adview_bdc_clickandcollect layout. inflate builds the
 * view tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by ID and wraps the included divider in its own binding. It stops at the first
 * missing view and throws with that view's resource name. The root ConstraintLayout doubles as
 * adViewClickAndCollectContainer, so both fields hold the same view.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.adview.R;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;

public final class AdviewBdcClickandcollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout adViewClickAndCollectContainer;

  /**
   * Binding of the included divider layout rather than a raw View, so its inner views are reached
   * through its fields.
   */
  @NonNull
  public final AdviewDividerBinding adviewInclude;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView locationMessage;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView more;

  @NonNull
  public final BadgeView newBadgeView;

  @NonNull
  public final TextView title;

  private AdviewBdcClickandcollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewClickAndCollectContainer,
      @NonNull AdviewDividerBinding adviewInclude, @NonNull TextView deliveryCost,
      @NonNull TextView locationMessage, @NonNull TextView locationTitle, @NonNull TextView more,
      @NonNull BadgeView newBadgeView, @NonNull TextView title) {
    this.rootView = rootView;
    this.adViewClickAndCollectContainer = adViewClickAndCollectContainer;
    this.adviewInclude = adviewInclude;
    this.deliveryCost = deliveryCost;
    this.locationMessage = locationMessage;
    this.locationTitle = locationTitle;
    this.more = more;
    this.newBadgeView = newBadgeView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container, and
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static AdviewBdcClickandcollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcClickandcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adview_bdc_clickandcollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcClickandcollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break the code below the block
    // knows which view was missing.
    missingId: {
      // The root is the container, so it is cast instead of searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any ID is checked.
      ConstraintLayout adViewClickAndCollectContainer = (ConstraintLayout) rootView;

      id = R.id.adview_include;
      View adviewInclude = ViewBindings.findChildViewById(rootView, id);
      if (adviewInclude == null) {
        break missingId;
      }
      // The found include view is turned into the divider's own binding right away, so the
      // constructor receives a binding and not the raw view.
      AdviewDividerBinding adviewIncludeBinding = AdviewDividerBinding.bind(adviewInclude);

      id = R.id.deliveryCost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.locationMessage;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.new_badgeView;
      BadgeView newBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, as rootView and as
      // the container.
      return new AdviewBdcClickandcollectBinding((ConstraintLayout) rootView,
          adViewClickAndCollectContainer, adviewIncludeBinding, deliveryCost, locationMessage,
          locationTitle, more, newBadgeView, title);
    }
    // Turns the last ID tried into its resource name. For example, a missing title gives a message
    // ending in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the inbox activity layout, which has a toolbar and a fragment container that must exist,
 * plus a FrameLayout, a divider and a master-detail guideline that some layout variants may omit.
 * Inflation always goes through bind, which looks up all five ids, keeps nulls for the three
 * optional views, and throws only when one of the two required views is absent. Callers must
 * null-check the optional fields before use.
 */
package fr.ixvator.features.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.messaging.R;

public final class MessagingActivityInboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @Nullable
  public final FrameLayout container;

  @Nullable
  public final View divider;

  @Nullable
  public final Guideline masterDetailGuideline;

  @NonNull
  public final FragmentContainerView messagingInboxFragmentContainerView;

  @NonNull
  public final Toolbar toolbar;

  public MessagingActivityInboxBinding(@NonNull View rootView, @Nullable FrameLayout container,
      @Nullable View divider, @Nullable Guideline masterDetailGuideline,
      @NonNull FragmentContainerView messagingInboxFragmentContainerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.masterDetailGuideline = masterDetailGuideline;
    this.messagingInboxFragmentContainerView = messagingInboxFragmentContainerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagingActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.messaging_activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingActivityInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container, divider and masterDetailGuideline are optional and may be null
      id = R.id.container;
      // No null check here: a cast of null succeeds, so a missing optional view just leaves the
      // field null.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.masterDetailGuideline;
      Guideline masterDetailGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      // Only the lookups from here on can break out; the earlier id assignments are overwritten,
      // so they never appear in the error message.
      id = R.id.messagingInboxFragmentContainerView;
      FragmentContainerView messagingInboxFragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (messagingInboxFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MessagingActivityInboxBinding(rootView, container, divider, masterDetailGuideline,
          messagingInboxFragmentContainerView, toolbar);
    }
    // If both required views are missing, the lookup order means the message names
    // messagingInboxFragmentContainerView, not toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares a view binding for the pubsponsoredcontent_activity_sponsored_article layout: a
 * scrolling article with a sticky button, a bottom button bar and a back button. The inflate
 * methods delegate to bind, which resolves every child by ID. Four children are required and fail
 * the bind if missing. Three optional LinearLayouts are stored as null when absent. The root must
 * be a ConstraintLayout and serves as both rootView and rootConstraintLayout.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.pubsponsoredcontent.R;

public final class PubsponsoredcontentActivityValraRenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton articleButtonSticky;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Nullable because bind looks this view up without a null check, so layouts without it still
   * bind successfully. The same holds for fullWidthContent and wrappedContent.
   */
  @Nullable
  public final LinearLayout content;

  @Nullable
  public final LinearLayout fullWidthContent;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FloatingActionButton sponsoredContentToolbarBack;

  @Nullable
  public final LinearLayout wrappedContent;

  public PubsponsoredcontentActivityValraRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton articleButtonSticky, @NonNull LinearLayout bottomButtonLayout,
      @Nullable LinearLayout content, @Nullable LinearLayout fullWidthContent,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ScrollView scrollview,
      @NonNull FloatingActionButton sponsoredContentToolbarBack,
      @Nullable LinearLayout wrappedContent) {
    this.rootView = rootView;
    this.articleButtonSticky = articleButtonSticky;
    this.bottomButtonLayout = bottomButtonLayout;
    this.content = content;
    this.fullWidthContent = fullWidthContent;
    this.rootConstraintLayout = rootConstraintLayout;
    this.scrollview = scrollview;
    this.sponsoredContentToolbarBack = sponsoredContentToolbarBack;
    this.wrappedContent = wrappedContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredcontentActivityValraRenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubsponsoredcontentActivityValraRenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is added to the parent only through the explicit addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pubsponsoredcontent_activity_sponsored_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order: articleButtonSticky, bottomButtonLayout,
   * scrollview, sponsoredContentToolbarBack. Only the first missing one is reported.
   */
  @NonNull
  public static PubsponsoredcontentActivityValraRenBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.articleButtonSticky;
      BrikkeButton articleButtonSticky = ViewBindings.findChildViewById(rootView, id);
      if (articleButtonSticky == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // Optional lookups do not assign id, so a missing optional view can never become the
      // reported ID.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);

      LinearLayout fullWidthContent = ViewBindings.findChildViewById(rootView, R.id.fullWidthContent);

      // Casts the root itself; a non-ConstraintLayout root throws ClassCastException even when
      // every child is present.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sponsoredContentToolbarBack;
      FloatingActionButton sponsoredContentToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredContentToolbarBack == null) {
        break missingId;
      }

      LinearLayout wrappedContent = ViewBindings.findChildViewById(rootView, R.id.wrappedContent);

      return new PubsponsoredcontentActivityValraRenBinding((ConstraintLayout) rootView,
          articleButtonSticky, bottomButtonLayout, content, fullWidthContent,
          rootConstraintLayout, scrollview, sponsoredContentToolbarBack, wrappedContent);
    }
    // Reached only through a break. For example, if articleButtonSticky and bottomButtonLayout are
    // found but scrollview is not, id holds R.id.scrollview and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout holding a ViewPager2 with next and previous ImageViews, a close image,
 * two guidelines and a FragmentContainerView. inflate loads the layout and calls bind, which
 * fetches the seven children by id in declaration order. The instance is built through the private
 * constructor only if all seven are present; otherwise bind throws, naming the first missing id.
 * The binding sets up no adapter or fragment; it only hands out the views.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import fr.ixvator.dalbevia.R;

public final class DalbeViaDropOffPointDetailsMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropOffPointDetailsCloseImage;

  @NonNull
  public final Guideline dropOffPointDetailsEndGuideline;

  @NonNull
  public final Guideline dropOffPointDetailsStartGuideline;

  /**
   * The pager is found like any other child; no adapter or page is set on it here.
   */
  @NonNull
  public final ViewPager2 dropOffPointPager;

  @NonNull
  public final ImageView dropOffPointPagerNext;

  @NonNull
  public final ImageView dropOffPointPagerPrevious;

  /**
   * Only the container view is bound; this class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView mapFragmentContainer;

  private DalbeViaDropOffPointDetailsMapActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView dropOffPointDetailsCloseImage,
      @NonNull Guideline dropOffPointDetailsEndGuideline,
      @NonNull Guideline dropOffPointDetailsStartGuideline,
      @NonNull ViewPager2 dropOffPointPager,
      @NonNull ImageView dropOffPointPagerNext,
      @NonNull ImageView dropOffPointPagerPrevious,
      @NonNull FragmentContainerView mapFragmentContainer) {
    this.rootView = rootView;
    this.dropOffPointDetailsCloseImage = dropOffPointDetailsCloseImage;
    this.dropOffPointDetailsEndGuideline = dropOffPointDetailsEndGuideline;
    this.dropOffPointDetailsStartGuideline = dropOffPointDetailsStartGuideline;
    this.dropOffPointPager = dropOffPointPager;
    this.dropOffPointPagerNext = dropOffPointPagerNext;
    this.dropOffPointPagerPrevious = dropOffPointPagerPrevious;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsMapActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params and stays detached until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsMapActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false resolves layout params against it without
    // attaching. The explicit addView below attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_point_details_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsMapActivityBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break.
    // Reaching the return means all seven lookups succeeded, so every field passed on is non-null.
    missingId: {
      id = R.id.dropOffPointDetailsCloseImage;
      ImageView dropOffPointDetailsCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsCloseImage == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsEndGuideline;
      Guideline dropOffPointDetailsEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsEndGuideline == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsStartGuideline;
      Guideline dropOffPointDetailsStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsStartGuideline == null) {
        break missingId;
      }

      id = R.id.dropOffPointPager;
      ViewPager2 dropOffPointPager = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointPager == null) {
        break missingId;
      }

      id = R.id.dropOffPointPagerNext;
      ImageView dropOffPointPagerNext = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointPagerNext == null) {
        break missingId;
      }

      id = R.id.dropOffPointPagerPrevious;
      ImageView dropOffPointPagerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointPagerPrevious == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      FragmentContainerView mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DalbeViaDropOffPointDetailsMapActivityBinding((ConstraintLayout) rootView,
          dropOffPointDetailsCloseImage, dropOffPointDetailsEndGuideline,
          dropOffPointDetailsStartGuideline, dropOffPointPager, dropOffPointPagerNext,
          dropOffPointPagerPrevious, mapFragmentContainer);
    }
    // Suppose the pager and both guidelines exist but dropOffPointPagerNext is missing. Then id
    // holds that id here and the message ends in id/dropOffPointPagerNext, and the previous arrow
    // and the map container are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

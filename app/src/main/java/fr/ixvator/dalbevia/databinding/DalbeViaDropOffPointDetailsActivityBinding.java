/*
 * Binds a ConstraintLayout that holds a close image, an illustration, a schedule RecyclerView, a
 * select button, a title and two guidelines. Either inflate overload loads the layout and calls
 * bind. bind looks each child up by id in a fixed order and passes all seven to the private
 * constructor, and callers then read the public fields. A binding is built only when every child
 * is found, so each field is non-null once construction succeeds.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaDropOffPointDetailsActivityBinding implements ViewBinding {
  /**
   * Root view passed into bind, returned by getRoot() with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropOffPointDetailsCloseImage;

  @NonNull
  public final Guideline dropOffPointDetailsEndGuideline;

  @NonNull
  public final ImageView dropOffPointDetailsIllustration;

  @NonNull
  public final RecyclerView dropOffPointDetailsScheduleList;

  @NonNull
  public final Button dropOffPointDetailsSelectButton;

  @NonNull
  public final Guideline dropOffPointDetailsStartGuideline;

  @NonNull
  public final TextView dropOffPointDetailsTitle;

  private DalbeViaDropOffPointDetailsActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView dropOffPointDetailsCloseImage,
      @NonNull Guideline dropOffPointDetailsEndGuideline,
      @NonNull ImageView dropOffPointDetailsIllustration,
      @NonNull RecyclerView dropOffPointDetailsScheduleList,
      @NonNull Button dropOffPointDetailsSelectButton,
      @NonNull Guideline dropOffPointDetailsStartGuideline,
      @NonNull TextView dropOffPointDetailsTitle) {
    this.rootView = rootView;
    this.dropOffPointDetailsCloseImage = dropOffPointDetailsCloseImage;
    this.dropOffPointDetailsEndGuideline = dropOffPointDetailsEndGuideline;
    this.dropOffPointDetailsIllustration = dropOffPointDetailsIllustration;
    this.dropOffPointDetailsScheduleList = dropOffPointDetailsScheduleList;
    this.dropOffPointDetailsSelectButton = dropOffPointDetailsSelectButton;
    this.dropOffPointDetailsStartGuideline = dropOffPointDetailsStartGuideline;
    this.dropOffPointDetailsTitle = dropOffPointDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static DalbeViaDropOffPointDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The explicit addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_point_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order and stop at the first null. id then still holds that view's
    // id for the error below, and later ids are never checked.
    missingId: {
      id = R.id.dropOffPointDetailsCloseImage;
      ImageView dropOffPointDetailsCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsCloseImage == null) {
        break missingId;
      }

      // Guidelines are views inside the ConstraintLayout, so they are looked up and required just
      // like the visible children.
      id = R.id.dropOffPointDetailsEndGuideline;
      Guideline dropOffPointDetailsEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsEndGuideline == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsIllustration;
      ImageView dropOffPointDetailsIllustration = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsIllustration == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsScheduleList;
      RecyclerView dropOffPointDetailsScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsScheduleList == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsSelectButton;
      Button dropOffPointDetailsSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsSelectButton == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsStartGuideline;
      Guideline dropOffPointDetailsStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsStartGuideline == null) {
        break missingId;
      }

      id = R.id.dropOffPointDetailsTitle;
      TextView dropOffPointDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException even after every child was found.
      return new DalbeViaDropOffPointDetailsActivityBinding((ConstraintLayout) rootView,
          dropOffPointDetailsCloseImage, dropOffPointDetailsEndGuideline,
          dropOffPointDetailsIllustration, dropOffPointDetailsScheduleList,
          dropOffPointDetailsSelectButton, dropOffPointDetailsStartGuideline,
          dropOffPointDetailsTitle);
    }
    // getResourceName returns a package:type/entry name. For example, if only the title is
    // missing, the exception message ends in id/dropOffPointDetailsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

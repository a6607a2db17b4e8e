/*
 * Binds a LinearLayout holding a schedule RecyclerView, a select button and a title, using the
 * same inflate-then-bind path as the bindings above. bind casts the root for the layout field,
 * then looks up the three children in order and throws on the first one that is absent. Because
 * dropOffPointDetailsLayout is the root itself, it and getRoot() name one view, and no lookup can
 * fail for it.
 */
package fr.ixvator.dalbevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.dalbevia.R;

public final class DalbeViaDropOffPointDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropOffPointDetailsLayout;

  @NonNull
  public final RecyclerView dropOffPointDetailsScheduleList;

  @NonNull
  public final Button dropOffPointDetailsSelectButton;

  @NonNull
  public final TextView dropOffPointDetailsTitle;

  /**
   * The first two arguments are the same LinearLayout, since bind passes the cast root for both.
   */
  private DalbeViaDropOffPointDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropOffPointDetailsLayout,
      @NonNull RecyclerView dropOffPointDetailsScheduleList,
      @NonNull Button dropOffPointDetailsSelectButton,
      @NonNull TextView dropOffPointDetailsTitle) {
    this.rootView = rootView;
    this.dropOffPointDetailsLayout = dropOffPointDetailsLayout;
    this.dropOffPointDetailsScheduleList = dropOffPointDetailsScheduleList;
    this.dropOffPointDetailsSelectButton = dropOffPointDetailsSelectButton;
    this.dropOffPointDetailsTitle = dropOffPointDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_direct_payment_drop_off_point_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalbeViaDropOffPointDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout dropOffPointDetailsLayout = (LinearLayout) rootView;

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

      id = R.id.dropOffPointDetailsTitle;
      TextView dropOffPointDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropOffPointDetailsTitle == null) {
        break missingId;
      }

      return new DalbeViaDropOffPointDetailsItemBinding((LinearLayout) rootView,
          dropOffPointDetailsLayout, dropOffPointDetailsScheduleList, dropOffPointDetailsSelectButton,
          dropOffPointDetailsTitle);
    }
    // This line is reached only via break, when id holds the first missing child. For example, if
    // the schedule list is present and the button is missing, the message names
    // dropOffPointDetailsSelectButton and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

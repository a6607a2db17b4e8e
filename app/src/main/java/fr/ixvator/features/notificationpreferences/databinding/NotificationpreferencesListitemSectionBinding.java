/*
 * Holds the views of one notificationpreferences_listitem_section layout: a MaterialCardView root,
 * a LinearLayout, two TextViews and one plain View. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the four children by id in a fixed order and
 * builds the binding only when all are found. If one is absent, bind throws with that child's
 * resource name. The fields are final and hold only these view references.
 */
package fr.ixvator.features.notificationpreferences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.ixvator.features.notificationpreferences.R;

public final class NotificationpreferencesListitemSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to MaterialCardView, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as LinearLayout, so the view under this id in the layout must be a LinearLayout or a
   * subclass of it, or bind fails on assignment.
   */
  @NonNull
  public final LinearLayout notificationPreferencesItemContainerLayout;

  @NonNull
  public final TextView notificationPreferencesItemSubTitleTextView;

  /**
   * Declared as plain View, so any view class under this id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View notificationPreferencesItemTitleDividerView;

  @NonNull
  public final TextView notificationPreferencesItemTitleTextView;

  public NotificationpreferencesListitemSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout notificationPreferencesItemContainerLayout,
      @NonNull TextView notificationPreferencesItemSubTitleTextView,
      @NonNull View notificationPreferencesItemTitleDividerView,
      @NonNull TextView notificationPreferencesItemTitleTextView) {
    this.rootView = rootView;
    this.notificationPreferencesItemContainerLayout = notificationPreferencesItemContainerLayout;
    this.notificationPreferencesItemSubTitleTextView = notificationPreferencesItemSubTitleTextView;
    this.notificationPreferencesItemTitleDividerView = notificationPreferencesItemTitleDividerView;
    this.notificationPreferencesItemTitleTextView = notificationPreferencesItemTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationpreferencesListitemSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container to build layout params from and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationpreferencesListitemSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself rather than parent, which is the
    // view bind searches and casts.
    View root = inflater.inflate(R.layout.notificationpreferences_listitem_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is container, subtitle, divider view, title. For example, if the layout has the
   * container and subtitle but not the divider view, id ends as the divider's id and the title is
   * never looked up.
   */
  @NonNull
  public static NotificationpreferencesListitemSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.notificationPreferencesItemContainerLayout;
      // Returns null when no view below rootView carries this id; a view that is not a
      // LinearLayout under it throws ClassCastException here.
      LinearLayout notificationPreferencesItemContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemContainerLayout == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesItemSubTitleTextView;
      TextView notificationPreferencesItemSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesItemTitleDividerView;
      View notificationPreferencesItemTitleDividerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemTitleDividerView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesItemTitleTextView;
      TextView notificationPreferencesItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesItemTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, so the constructor gets no null
      // arguments.
      return new NotificationpreferencesListitemSectionBinding((MaterialCardView) rootView,
          notificationPreferencesItemContainerLayout, notificationPreferencesItemSubTitleTextView,
          notificationPreferencesItemTitleDividerView, notificationPreferencesItemTitleTextView);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

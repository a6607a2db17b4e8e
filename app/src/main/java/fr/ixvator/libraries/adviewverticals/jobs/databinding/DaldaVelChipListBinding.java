/*
 * Wraps the chip-list layout so callers get its views as typed, final fields instead of looking
 * each one up by id. Both inflate overloads inflate the layout resource and end in bind. Callers
 * can also pass an already inflated view straight to bind. bind resolves each required child by id
 * and builds the instance only when all of them are found; otherwise it throws and names the first
 * id it could not find.
 */
package fr.ixvator.libraries.adviewverticals.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.jobs.R;

public final class DaldaVelChipListBinding implements ViewBinding {
  /**
   * The inflated root view, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout adViewDescriptionContainer;

  @NonNull
  public final ConstraintLayout chipListConstraintLayout;

  @NonNull
  public final Flow chipListFlow;

  @NonNull
  public final TextView chipListTitle;

  public DaldaVelChipListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewDescriptionContainer,
      @NonNull ConstraintLayout chipListConstraintLayout, @NonNull Flow chipListFlow,
      @NonNull TextView chipListTitle) {
    this.rootView = rootView;
    this.adViewDescriptionContainer = adViewDescriptionContainer;
    this.chipListConstraintLayout = chipListConstraintLayout;
    this.chipListFlow = chipListFlow;
    this.chipListTitle = chipListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaVelChipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelChipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps parent only as the source of layout parameters. With true, inflate
    // would return the parent rather than the new root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.adview_jobs_chip_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelChipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout adViewDescriptionContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.chipListConstraintLayout;
      ConstraintLayout chipListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.chipListFlow;
      Flow chipListFlow = ViewBindings.findChildViewById(rootView, id);
      if (chipListFlow == null) {
        break missingId;
      }

      id = R.id.chipListTitle;
      TextView chipListTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipListTitle == null) {
        break missingId;
      }

      return new DaldaVelChipListBinding((ConstraintLayout) rootView,
          adViewDescriptionContainer, chipListConstraintLayout, chipListFlow, chipListTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

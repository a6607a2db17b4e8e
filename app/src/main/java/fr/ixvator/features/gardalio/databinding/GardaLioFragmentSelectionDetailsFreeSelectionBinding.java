/*
 * Binds a ConstraintLayout form with two radio pairs, one for availability and one for the price
 * period, plus a price field, titles, dividers, a tooltip icon, a Barrier and a Group. inflate
 * creates the view tree and passes its root to bind. bind looks up thirteen children by ID in a
 * fixed order and reuses the root itself as freeSelectionLayoutContainer. The object is built only
 * when every lookup succeeds; otherwise bind throws an exception naming the first missing ID.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.gardalio.R;

public final class GardaLioFragmentSelectionDetailsFreeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Radio fields come in pairs by name prefix: availabilityRadioGroupAvailable and
   * availabilityRadioGroupUnavailable, then priceRadioGroupNightly and priceRadioGroupWeekly;
   * nothing in this class links the members of a pair, so any checking between them comes from the
   * layout or from callers.
   */
  @NonNull
  public final RadioButton availabilityRadioGroupAvailable;

  @NonNull
  public final RadioButton availabilityRadioGroupUnavailable;

  @NonNull
  public final TextView availabilityTitle;

  /**
   * A ConstraintLayout helper found by ID like any other child; it takes part in constraints
   * rather than being a visible widget.
   */
  @NonNull
  public final Barrier barrierFirstRadioColumn;

  @NonNull
  public final View firstDivider;

  /**
   * Same object as rootView when built by bind, since bind reuses the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout freeSelectionLayoutContainer;

  @NonNull
  public final BrikkeTextField priceField;

  /**
   * A ConstraintLayout Group; the views it covers are set in the layout, not in this class.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final RadioButton priceRadioGroupNightly;

  @NonNull
  public final RadioButton priceRadioGroupWeekly;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ImageView weeklyTooltip;

  /**
   * Assigns the fifteen views as given; only bind checks that none is missing, and there the
   * container and rootView are the same instance.
   */
  public GardaLioFragmentSelectionDetailsFreeSelectionBinding(
      @NonNull ConstraintLayout rootView, @NonNull RadioButton availabilityRadioGroupAvailable,
      @NonNull RadioButton availabilityRadioGroupUnavailable, @NonNull TextView availabilityTitle,
      @NonNull Barrier barrierFirstRadioColumn, @NonNull View firstDivider,
      @NonNull ConstraintLayout freeSelectionLayoutContainer,
      @NonNull BrikkeTextField priceField, @NonNull Group priceGroup,
      @NonNull RadioButton priceRadioGroupNightly, @NonNull RadioButton priceRadioGroupWeekly,
      @NonNull TextView priceTitle, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull ImageView weeklyTooltip) {
    this.rootView = rootView;
    this.availabilityRadioGroupAvailable = availabilityRadioGroupAvailable;
    this.availabilityRadioGroupUnavailable = availabilityRadioGroupUnavailable;
    this.availabilityTitle = availabilityTitle;
    this.barrierFirstRadioColumn = barrierFirstRadioColumn;
    this.firstDivider = firstDivider;
    this.freeSelectionLayoutContainer = freeSelectionLayoutContainer;
    this.priceField = priceField;
    this.priceGroup = priceGroup;
    this.priceRadioGroupNightly = priceRadioGroupNightly;
    this.priceRadioGroupWeekly = priceRadioGroupWeekly;
    this.priceTitle = priceTitle;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.weeklyTooltip = weeklyTooltip;
  }

  /**
   * Returns the ConstraintLayout root, the same view held in freeSelectionLayoutContainer when the
   * binding came from bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsFreeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * inflater never attaches, so parent otherwise only supplies layout params.
   */
  @NonNull
  public static GardaLioFragmentSelectionDetailsFreeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_selection_details_free_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsFreeSelectionBinding bind(
      @NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Stops at the first null in the order listed, so if several views are missing only the
    // earliest, starting with availabilityRadioGroupAvailable, is reported.
    missingId: {
      id = R.id.availabilityRadioGroupAvailable;
      RadioButton availabilityRadioGroupAvailable = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRadioGroupAvailable == null) {
        break missingId;
      }

      id = R.id.availabilityRadioGroupUnavailable;
      RadioButton availabilityRadioGroupUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRadioGroupUnavailable == null) {
        break missingId;
      }

      id = R.id.availabilityTitle;
      TextView availabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTitle == null) {
        break missingId;
      }

      id = R.id.barrierFirstRadioColumn;
      Barrier barrierFirstRadioColumn = ViewBindings.findChildViewById(rootView, id);
      if (barrierFirstRadioColumn == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot cause a break; a root that is
      // not a ConstraintLayout throws ClassCastException here, before priceField is searched.
      ConstraintLayout freeSelectionLayoutContainer = (ConstraintLayout) rootView;

      // id is set again only here, so a failure from this point on reports priceField or a later
      // view, never firstDivider.
      id = R.id.priceField;
      BrikkeTextField priceField = ViewBindings.findChildViewById(rootView, id);
      if (priceField == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceRadioGroupNightly;
      RadioButton priceRadioGroupNightly = ViewBindings.findChildViewById(rootView, id);
      if (priceRadioGroupNightly == null) {
        break missingId;
      }

      id = R.id.priceRadioGroupWeekly;
      RadioButton priceRadioGroupWeekly = ViewBindings.findChildViewById(rootView, id);
      if (priceRadioGroupWeekly == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.weeklyTooltip;
      ImageView weeklyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTooltip == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as freeSelectionLayoutContainer, and the remaining
      // views in constructor order.
      return new GardaLioFragmentSelectionDetailsFreeSelectionBinding((ConstraintLayout) rootView,
          availabilityRadioGroupAvailable, availabilityRadioGroupUnavailable, availabilityTitle,
          barrierFirstRadioColumn, firstDivider, freeSelectionLayoutContainer, priceField,
          priceGroup, priceRadioGroupNightly, priceRadioGroupWeekly, priceTitle, secondDivider,
          thirdDivider, weeklyTooltip);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, e.g. a missing weeklyTooltip gives a message ending in
    // id/weeklyTooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_search_calendar layout: a ConstraintLayout root holding a required MelreVelView
 * and BrikkeButton, up to two included info views and an optional guideline. bind fails with a
 * NullPointerException only for the two required views; each include is looked up and, when
 * present, bound with LayoutSearchCalendarInfoViewBinding, otherwise left null, and the guideline
 * may likewise be null. Because the info binding treats its own children as optional, an include
 * that is found never makes this bind fail except through its CardView cast.
 */
package fr.ixvator.features.searchcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.searchcalendar.R;
import fr.ixvator.libraries.melrevel.legacy.MelreVelView;

public final class LayoutSearchCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MelreVelView melreVel;

  @NonNull
  public final BrikkeButton datesValidationButton;

  /**
   * Both include fields share one binding type; either, both or neither may be set, depending on
   * which of the two ids the inflated tree contains.
   */
  @Nullable
  public final LayoutSearchCalendarInfoViewBinding include;

  @Nullable
  public final LayoutSearchCalendarInfoViewBinding includeCalendarInfo;

  @Nullable
  public final Guideline searchCalendarVerticalGuideline;

  public LayoutSearchCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MelreVelView melreVel,
      @NonNull BrikkeButton datesValidationButton,
      @Nullable LayoutSearchCalendarInfoViewBinding include,
      @Nullable LayoutSearchCalendarInfoViewBinding includeCalendarInfo,
      @Nullable Guideline searchCalendarVerticalGuideline) {
    this.rootView = rootView;
    this.melreVel = melreVel;
    this.datesValidationButton = datesValidationButton;
    this.include = include;
    this.includeCalendarInfo = includeCalendarInfo;
    this.searchCalendarVerticalGuideline = searchCalendarVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_search_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.melreVel;
      MelreVelView melreVel = ViewBindings.findChildViewById(rootView, id);
      if (melreVel == null) {
        break missingId;
      }

      id = R.id.datesValidationButton;
      BrikkeButton datesValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (datesValidationButton == null) {
        break missingId;
      }

      // id is still assigned for the optional views, but no break follows, so after this point a
      // missing view never reaches the throw.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      LayoutSearchCalendarInfoViewBinding binding_include;
      if (include != null) {
        // Throws ClassCastException if the included root is not a CardView.
        binding_include = LayoutSearchCalendarInfoViewBinding.bind(include);
      } else {
        binding_include = null;
      }

      id = R.id.include_calendar_info;
      View includeCalendarInfo = ViewBindings.findChildViewById(rootView, id);
      LayoutSearchCalendarInfoViewBinding binding_includeCalendarInfo;
      if (includeCalendarInfo != null) {
        binding_includeCalendarInfo = LayoutSearchCalendarInfoViewBinding.bind(includeCalendarInfo);
      } else {
        binding_includeCalendarInfo = null;
      }

      id = R.id.searchCalendarVerticalGuideline;
      // Null is passed straight through when the guideline is absent.
      Guideline searchCalendarVerticalGuideline = ViewBindings.findChildViewById(rootView, id);

      // The root is cast to ConstraintLayout without a check.
      return new LayoutSearchCalendarBinding((ConstraintLayout) rootView, melreVel,
          datesValidationButton, binding_include, binding_includeCalendarInfo,
          searchCalendarVerticalGuideline);
    }
    // Only melreVel or datesValidationButton can lead here, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout whose three children are included layouts, each wrapped in its own binding
 * class rather than kept as a plain view. The inflate overloads inflate the
 * adview_holidays_calendar_availabilities_confirmation_cta layout without attaching it, optionally
 * add it to the parent, and pass the root to bind. For each child, bind finds the view by id and
 * immediately hands it to that child binding's own bind before moving to the next id. A missing
 * child id ends in a NullPointerException naming that id. A failure inside a nested bind
 * propagates directly from that call, so the error can name an id from the included layout
 * instead.
 */
package fr.ixvator.libraries.adviewverticals.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding;
import fr.ixvator.holidayscore.databinding.HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding;
import fr.ixvator.libraries.adviewverticals.holidays.R;

/**
 * @noinspection all
 */
public final class AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; its own getRoot gives the included view and its fields
   * give that layout's children.
   */
  @NonNull
  public final HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed;

  @NonNull
  public final HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding adViewCalendarAvailabilitiesConfirmationCtaNotBookable;

  /**
   * Receives the three nested bindings already built; the constructor only stores them, with no
   * checks.
   */
  public AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding(@NonNull LinearLayout rootView,
      @NonNull HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed,
      @NonNull HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed,
      @NonNull HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding adViewCalendarAvailabilitiesConfirmationCtaNotBookable) {
    this.rootView = rootView;
    this.adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed = adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed;
    this.adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed = adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed;
    this.adViewCalendarAvailabilitiesConfirmationCtaNotBookable = adViewCalendarAvailabilitiesConfirmationCtaNotBookable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated LinearLayout is returned rather than parent; the lines after
    // it add the root to parent and need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_holidays_calendar_availabilities_confirmation_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed;
      // Kept as a plain View because the nested binding's bind applies its own root type.
      View adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed == null) {
        break missingId;
      }
      // Binding this child before the next lookup means an error inside this included layout is
      // thrown before the later ids are ever checked. That exception leaves the method directly
      // and skips the missing-id message below.
      HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding binding_adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed = HolidayscoreCalendarAvailabilitiesCtaFormerlyConfirmedBinding.bind(adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed);

      // Reached only when the first child and its nested binding both succeeded.
      id = R.id.adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed;
      View adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed == null) {
        break missingId;
      }
      // Same step as for the first child: a missing view inside this included layout stops bind
      // here.
      HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding binding_adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed = HolidayscoreCalendarAvailabilitiesCtaNeverConfirmedBinding.bind(adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed);

      // Last of the three lookups; an absent id here is reported only if the first two children
      // and their nested bindings were all found.
      id = R.id.adViewCalendarAvailabilitiesConfirmationCtaNotBookable;
      View adViewCalendarAvailabilitiesConfirmationCtaNotBookable = ViewBindings.findChildViewById(rootView, id);
      if (adViewCalendarAvailabilitiesConfirmationCtaNotBookable == null) {
        break missingId;
      }
      HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding binding_adViewCalendarAvailabilitiesConfirmationCtaNotBookable = HolidayscoreCalendarAvailabilitiesCtaNotBookableBinding.bind(adViewCalendarAvailabilitiesConfirmationCtaNotBookable);

      // The root is cast to LinearLayout only after all three nested bindings exist, so a root of
      // another type fails last.
      return new AdviewMelvoRiaAvailabilitiesConfirmationCtaBinding((LinearLayout) rootView,
          binding_adViewCalendarAvailabilitiesConfirmationCtaFormerlyConfirmed,
          binding_adViewCalendarAvailabilitiesConfirmationCtaNeverConfirmed,
          binding_adViewCalendarAvailabilitiesConfirmationCtaNotBookable);
    }
    // Only the three direct lookups break to this point; id holds the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

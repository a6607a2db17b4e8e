/*
 * Binds a result screen rooted in a ConstraintLayout that shows a checkmark with its background,
 * an appointment section and a contact section (each with an icon or texts grouped by a
 * ConstraintLayout Group), and a finish button. The inflate overloads create the root and hand it
 * to bind, which resolves ten child ids in order. If any id is missing, bind throws a
 * NullPointerException naming the first absent one; otherwise it returns a binding whose fields
 * are all set. The Group fields let callers show or hide a whole section with one visibility
 * change.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.synozo.R;

public final class SynoZoSuccessFragmentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; the Group fields below
   * only work inside a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * appointmentGroup hides or shows that whole section at once.
   */
  @NonNull
  public final Group appointmentGroup;

  @NonNull
  public final ImageView appointmentIcon;

  @NonNull
  public final TextView appointmentSubtitle;

  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final ImageView checkmarkIcon;

  /**
   * Held as a plain View since only its presence and layout matter here, not any specific widget
   * behaviour.
   */
  @NonNull
  public final View checkmarkIconBackground;

  /**
   * Works like appointmentGroup for the contact section; the two groups are independent, so a
   * caller may show one, both or neither.
   */
  @NonNull
  public final Group contactGroup;

  @NonNull
  public final TextView contactSubtitle;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final BrikkeButton finishButton;

  public SynoZoSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group appointmentGroup, @NonNull ImageView appointmentIcon,
      @NonNull TextView appointmentSubtitle, @NonNull TextView appointmentTitle,
      @NonNull ImageView checkmarkIcon, @NonNull View checkmarkIconBackground,
      @NonNull Group contactGroup, @NonNull TextView contactSubtitle,
      @NonNull TextView contactTitle, @NonNull BrikkeButton finishButton) {
    this.rootView = rootView;
    this.appointmentGroup = appointmentGroup;
    this.appointmentIcon = appointmentIcon;
    this.appointmentSubtitle = appointmentSubtitle;
    this.appointmentTitle = appointmentTitle;
    this.checkmarkIcon = checkmarkIcon;
    this.checkmarkIconBackground = checkmarkIconBackground;
    this.contactGroup = contactGroup;
    this.contactSubtitle = contactSubtitle;
    this.contactTitle = contactTitle;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned root is the
    // same view in both cases.
    View root = inflater.inflate(R.layout.vehicle_estimation_success_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoSuccessFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appointmentGroup;
      // Lookups follow the order appointmentGroup, appointmentIcon, appointmentSubtitle,
      // appointmentTitle, checkmarkIcon, checkmarkIconBackground, contactGroup, contactSubtitle,
      // contactTitle, finishButton.
      Group appointmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (appointmentGroup == null) {
        break missingId;
      }

      id = R.id.appointmentIcon;
      ImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.appointmentSubtitle;
      TextView appointmentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentSubtitle == null) {
        break missingId;
      }

      id = R.id.appointmentTitle;
      TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      id = R.id.checkmarkIcon;
      ImageView checkmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIcon == null) {
        break missingId;
      }

      id = R.id.checkmarkIconBackground;
      // The View type accepts any widget with this id, so this lookup can only fail if the id is
      // absent.
      View checkmarkIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIconBackground == null) {
        break missingId;
      }

      id = R.id.contactGroup;
      Group contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      id = R.id.contactSubtitle;
      TextView contactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSubtitle == null) {
        break missingId;
      }

      id = R.id.contactTitle;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.finishButton;
      BrikkeButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SynoZoSuccessFragmentBinding((ConstraintLayout) rootView,
          appointmentGroup, appointmentIcon, appointmentSubtitle, appointmentTitle, checkmarkIcon,
          checkmarkIconBackground, contactGroup, contactSubtitle, contactTitle, finishButton);
    }
    // Example: with the appointment views and checkmark views present but contactGroup missing,
    // the seventh check breaks, id stays on contactGroup, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

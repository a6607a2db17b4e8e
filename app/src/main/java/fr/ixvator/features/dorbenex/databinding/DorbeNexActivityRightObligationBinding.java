/*
 * Binds a LinearLayout root and four views found under it: a BrikkeButton, an inner LinearLayout,
 * a TextView and a Toolbar. inflate always inflates unattached and then defers to bind. bind
 * searches the ids in a fixed order and stops at the first one missing, so the exception names
 * only that id even when several are absent.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.dorbenex.R;

public final class DorbeNexActivityRightObligationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonRightObligation;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout rightsAndObligationsContainer;

  @NonNull
  public final TextView textViewIntro;

  @NonNull
  public final Toolbar toolbar;

  private DorbeNexActivityRightObligationBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonRightObligation, @NonNull LinearLayout container,
      @NonNull LinearLayout rightsAndObligationsContainer, @NonNull TextView textViewIntro,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonRightObligation = buttonRightObligation;
    this.container = container;
    this.rightsAndObligationsContainer = rightsAndObligationsContainer;
    this.textViewIntro = textViewIntro;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexActivityRightObligationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexActivityRightObligationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.practical_information_activity_right_obligation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexActivityRightObligationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id still names the view that failed and
    // the exception message can report it.
    missingId: {
      id = R.id.button_right_obligation;
      BrikkeButton buttonRightObligation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightObligation == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it needs no id and cannot
      // cause a missing-view failure; it and the first constructor argument are the same object.
      LinearLayout rightsAndObligationsContainer = (LinearLayout) rootView;

      id = R.id.text_view_intro;
      // findChildViewById is generic, so a view with this id that is not a TextView fails with
      // ClassCastException on assignment rather than giving null.
      TextView textViewIntro = ViewBindings.findChildViewById(rootView, id);
      if (textViewIntro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DorbeNexActivityRightObligationBinding((LinearLayout) rootView,
          buttonRightObligation, container, rightsAndObligationsContainer, textViewIntro, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

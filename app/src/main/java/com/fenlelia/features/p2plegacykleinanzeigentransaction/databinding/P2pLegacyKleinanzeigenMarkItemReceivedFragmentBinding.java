/*
 * Wraps the mark-item-received layout, a ConstraintLayout root with two buttons, one image view
 * and two text views, in an object that exposes each view as a final field. The inflate overloads
 * inflate the layout without attaching it, attach it only on request, and then pass the root to
 * bind. bind fetches the five children by id in a fixed order. It returns the binding only if all
 * five are present, and otherwise throws an exception that names the first id it could not find.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

/**
 * Every field is assigned once by the constructor and is never reassigned, so one instance always
 * refers to the views of one inflated layout.
 */
public final class P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton buttonPaymentItemReceivedOk;

  @NonNull
  public final BrikkeButton buttonPaymentItemReceivedReportProblem;

  @NonNull
  public final AppCompatImageView imageViewPaymentItemReceivedImage;

  @NonNull
  public final TextView textViewPaymentItemReceivedDescription;

  @NonNull
  public final TextView textViewPaymentItemReceivedTitle;

  /**
   * Performs no checks of its own; bind guarantees the arguments are the views it found under the
   * matching ids.
   */
  public P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton buttonPaymentItemReceivedOk,
      @NonNull BrikkeButton buttonPaymentItemReceivedReportProblem,
      @NonNull AppCompatImageView imageViewPaymentItemReceivedImage,
      @NonNull TextView textViewPaymentItemReceivedDescription,
      @NonNull TextView textViewPaymentItemReceivedTitle) {
    this.rootView = rootView;
    this.buttonPaymentItemReceivedOk = buttonPaymentItemReceivedOk;
    this.buttonPaymentItemReceivedReportProblem = buttonPaymentItemReceivedReportProblem;
    this.imageViewPaymentItemReceivedImage = imageViewPaymentItemReceivedImage;
    this.textViewPaymentItemReceivedDescription = textViewPaymentItemReceivedDescription;
    this.textViewPaymentItemReceivedTitle = textViewPaymentItemReceivedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the view is
   * neither attached nor given parent-based layout parameters.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout root; with true the inflater would
    // return the parent, and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_mark_item_received_fragment, parent, false);
    // Attaching here needs a parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the constructor call casts it to that
   * type.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in the order the children are checked below. When several children are
    // absent, only the first one in that order is reported.
    missingId: {
      id = R.id.button_payment_item_received_ok;
      BrikkeButton buttonPaymentItemReceivedOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentItemReceivedOk == null) {
        break missingId;
      }

      id = R.id.button_payment_item_received_report_problem;
      BrikkeButton buttonPaymentItemReceivedReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentItemReceivedReportProblem == null) {
        break missingId;
      }

      id = R.id.image_view_payment_item_received_image;
      AppCompatImageView imageViewPaymentItemReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentItemReceivedImage == null) {
        break missingId;
      }

      id = R.id.text_view_payment_item_received_description;
      TextView textViewPaymentItemReceivedDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentItemReceivedDescription == null) {
        break missingId;
      }

      id = R.id.text_view_payment_item_received_title;
      TextView textViewPaymentItemReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentItemReceivedTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found, including the image view and both text
      // views.
      return new P2pLegacyKleinanzeigenMarkItemReceivedFragmentBinding((ConstraintLayout) rootView,
          buttonPaymentItemReceivedOk, buttonPaymentItemReceivedReportProblem,
          imageViewPaymentItemReceivedImage, textViewPaymentItemReceivedDescription,
          textViewPaymentItemReceivedTitle);
    }
    // For example, if both buttons are present but the image view is not, the loop stops with id
    // set to the image view's id. The message then names that resource, and the two text views are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

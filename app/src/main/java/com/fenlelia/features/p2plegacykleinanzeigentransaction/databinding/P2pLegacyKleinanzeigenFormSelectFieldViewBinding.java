/*
 * Binds the views of a select-style form field whose layout is inflated straight into a parent
 * ViewGroup. inflate adds the layout's views to the given parent and then binds against that
 * parent, so the parent itself becomes rootView and the named views are found among its
 * descendants. bind looks up nine ids in a fixed order and throws on the first that is missing,
 * naming it.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

public final class P2pLegacyKleinanzeigenFormSelectFieldViewBinding implements ViewBinding {
  /**
   * Typed as View, not as a layout class, because it is whatever view bind was given; through
   * inflate that is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatImageView chevronImageView;

  /**
   * formContainerRoot and formInputContainerRoot are children found by id like the text views, not
   * the binding's root.
   */
  @NonNull
  public final LinearLayout formContainerRoot;

  @NonNull
  public final ConstraintLayout formInputContainerRoot;

  @NonNull
  public final AppCompatTextView headlineTextView;

  @NonNull
  public final AppCompatTextView helperTextView;

  @NonNull
  public final AppCompatTextView subDetailTextView;

  @NonNull
  public final AppCompatTextView subSubDetailTextView;

  public P2pLegacyKleinanzeigenFormSelectFieldViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull AppCompatTextView bodyTextView,
      @NonNull AppCompatImageView chevronImageView, @NonNull LinearLayout formContainerRoot,
      @NonNull ConstraintLayout formInputContainerRoot,
      @NonNull AppCompatTextView headlineTextView, @NonNull AppCompatTextView helperTextView,
      @NonNull AppCompatTextView subDetailTextView,
      @NonNull AppCompatTextView subSubDetailTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.bodyTextView = bodyTextView;
    this.chevronImageView = chevronImageView;
    this.formContainerRoot = formContainerRoot;
    this.formInputContainerRoot = formInputContainerRoot;
    this.headlineTextView = headlineTextView;
    this.helperTextView = helperTextView;
    this.subDetailTextView = subDetailTextView;
    this.subSubDetailTextView = subSubDetailTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate form; there is no parentless overload because the layout's views must be
   * added to a parent.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenFormSelectFieldViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check despite @NonNull, since the annotation is not enforced at runtime; a null
    // parent fails here with message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is ignored because
    // binding is done on parent itself.
    inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_form_select_field_view, parent);
    // Binding parent makes it rootView, so getRoot returns the caller's own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenFormSelectFieldViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, while finding all nine views
    // returns from inside.
    missingId: {
      id = R.id.action_text_view;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.chevron_image_view;
      AppCompatImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.form_container_root;
      LinearLayout formContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (formContainerRoot == null) {
        break missingId;
      }

      id = R.id.form_input_container_root;
      ConstraintLayout formInputContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (formInputContainerRoot == null) {
        break missingId;
      }

      id = R.id.headline_text_view;
      AppCompatTextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.helper_text_view;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.sub_detail_text_view;
      AppCompatTextView subDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (subDetailTextView == null) {
        break missingId;
      }

      id = R.id.sub_sub_detail_text_view;
      AppCompatTextView subSubDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (subSubDetailTextView == null) {
        break missingId;
      }

      // No cast on rootView, so bind accepts a root of any View type as long as all nine ids are
      // found below it.
      return new P2pLegacyKleinanzeigenFormSelectFieldViewBinding(rootView, actionTextView,
          bodyTextView, chevronImageView, formContainerRoot, formInputContainerRoot,
          headlineTextView, helperTextView, subDetailTextView, subSubDetailTextView);
    }
    // Reached only after a break; id then names the first missing view, e.g. headline_text_view
    // when the first five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

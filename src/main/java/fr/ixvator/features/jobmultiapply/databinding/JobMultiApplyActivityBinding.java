/*
 * Holds typed references to the views of the job multi-apply screen layout. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up each required child
 * by id and either builds the binding or throws, naming the first id it could not find. Once
 * built, the binding never changes: all fields are final and set only through the private
 * constructor, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package fr.ixvator.features.jobmultiapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.jobmultiapply.AdParamsRenderer;
import fr.ixvator.features.jobmultiapply.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class JobMultiApplyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton actionPassButton;

  @NonNull
  public final BrikkeButton actionSubmitButton;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView addressMarker;

  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final View buttonsOverlay;

  @NonNull
  public final TextView company;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references
   * in the layout, not just to the Group itself.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AdParamsRenderer criteria;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatImageView illustration;

  @NonNull
  public final CoordinatorLayout notificationArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found every view; all twenty arguments are
   * required non-null.
   */
  private JobMultiApplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton actionPassButton, @NonNull BrikkeButton actionSubmitButton,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView addressMarker,
      @NonNull View buttonsBackground, @NonNull View buttonsOverlay, @NonNull TextView company,
      @NonNull Group contentGroup, @NonNull ScrollView contentScrollView,
      @NonNull AdParamsRenderer criteria, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView descriptionHeader, @NonNull Group errorGroup,
      @NonNull ErrorView errorView, @NonNull AppCompatImageView illustration,
      @NonNull CoordinatorLayout notificationArea, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionPassButton = actionPassButton;
    this.actionSubmitButton = actionSubmitButton;
    this.address = address;
    this.addressMarker = addressMarker;
    this.buttonsBackground = buttonsBackground;
    this.buttonsOverlay = buttonsOverlay;
    this.company = company;
    this.contentGroup = contentGroup;
    this.contentScrollView = contentScrollView;
    this.criteria = criteria;
    this.date = date;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
    this.errorGroup = errorGroup;
    this.errorView = errorView;
    this.illustration = illustration;
    this.notificationArea = notificationArea;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params of the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static JobMultiApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobMultiApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here so the returned view is the layout's own root, which bind
    // needs; with true, LayoutInflater would return the parent instead. The parent is still passed
    // so the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.job_multi_apply_activity, parent, false);
    // Attachment is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout and that contains all
   * nineteen ids; each lookup searches below the root.
   */
  @NonNull
  public static JobMultiApplyActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so views are checked in this
    // fixed order and only the first missing one is reported. For example, if both title and
    // toolbar are absent, the block breaks at R.id.title and the toolbar is never looked up.
    missingId: {
      id = R.id.actionPassButton;
      BrikkeButton actionPassButton = ViewBindings.findChildViewById(rootView, id);
      if (actionPassButton == null) {
        break missingId;
      }

      id = R.id.actionSubmitButton;
      BrikkeButton actionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmitButton == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_marker;
      AppCompatImageView addressMarker = ViewBindings.findChildViewById(rootView, id);
      if (addressMarker == null) {
        break missingId;
      }

      id = R.id.buttons_background;
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.buttons_overlay;
      View buttonsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonsOverlay == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.criteria;
      AdParamsRenderer criteria = ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionHeader;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.notification_area;
      CoordinatorLayout notificationArea = ViewBindings.findChildViewById(rootView, id);
      if (notificationArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new JobMultiApplyActivityBinding((ConstraintLayout) rootView, actionPassButton,
          actionSubmitButton, address, addressMarker, buttonsBackground, buttonsOverlay, company,
          contentGroup, contentScrollView, criteria, date, description, descriptionHeader,
          errorGroup, errorView, illustration, notificationArea, title, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, such as one ending in id/title when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

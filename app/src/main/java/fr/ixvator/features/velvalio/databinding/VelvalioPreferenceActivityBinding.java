/*
 * Binds the views of the velvalio_preference_activity layout: a ConstraintLayout root, a nested
 * error card binding, a button, a container, two guidelines, a toolbar with its app bar layout,
 * and a switch. inflate always inflates the layout unattached, optionally adds it to the parent,
 * and then delegates to bind. bind resolves each child by ID in a fixed order and stops at the
 * first one that is absent. It then throws NullPointerException naming that resource, so a binding
 * is never built with a missing view. Every field is final and set once by the constructor.
 */
package fr.ixvator.features.velvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvalio.R;

public final class VelvalioPreferenceActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a binding for an included layout rather than a plain view; its sub-views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final VelvalioCardviewErrorBinding velvaLioError;

  @NonNull
  public final BrikkeButton velvaLioMoreDetailsBtn;

  @NonNull
  public final LinearLayout velvaLioPrefContainer;

  /**
   * Both guidelines are required, so removing either one from the layout makes bind fail even if
   * no code reads the field.
   */
  @NonNull
  public final Guideline velvaLioPrefEndGuideline;

  @NonNull
  public final Guideline velvaLioPrefStartGuideline;

  @NonNull
  public final Toolbar velvaLioPreferenceToolbar;

  @NonNull
  public final AppBarLayout velvaLioPreferenceToolbarLayout;

  @NonNull
  public final SwitchCompat velvaLioSwitch;

  public VelvalioPreferenceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull VelvalioCardviewErrorBinding velvaLioError,
      @NonNull BrikkeButton velvaLioMoreDetailsBtn,
      @NonNull LinearLayout velvaLioPrefContainer,
      @NonNull Guideline velvaLioPrefEndGuideline,
      @NonNull Guideline velvaLioPrefStartGuideline,
      @NonNull Toolbar velvaLioPreferenceToolbar,
      @NonNull AppBarLayout velvaLioPreferenceToolbarLayout,
      @NonNull SwitchCompat velvaLioSwitch) {
    this.rootView = rootView;
    this.velvaLioError = velvaLioError;
    this.velvaLioMoreDetailsBtn = velvaLioMoreDetailsBtn;
    this.velvaLioPrefContainer = velvaLioPrefContainer;
    this.velvaLioPrefEndGuideline = velvaLioPrefEndGuideline;
    this.velvaLioPrefStartGuideline = velvaLioPrefStartGuideline;
    this.velvaLioPreferenceToolbar = velvaLioPreferenceToolbar;
    this.velvaLioPreferenceToolbarLayout = velvaLioPreferenceToolbarLayout;
    this.velvaLioSwitch = velvaLioSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelvalioPreferenceActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelvalioPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so that the returned view is the layout root
    // rather than the parent; attaching is done by hand below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.velvalio_preference_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelvalioPreferenceActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below first stores its ID in id and breaks out on null. For example, if the
    // switch is absent, id ends as R.id.velvaLioSwitch and the throw after the block reports that
    // name.
    missingId: {
      id = R.id.velvaLioError;
      View velvaLioError = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioError == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, which performs its own
      // required-view checks and may throw for a view missing inside the error card.
      VelvalioCardviewErrorBinding binding_velvaLioError = VelvalioCardviewErrorBinding.bind(velvaLioError);

      id = R.id.velvaLioMoreDetailsBtn;
      // findChildViewById searches the whole subtree under rootView, so a view nested inside the
      // container or app bar is still found.
      BrikkeButton velvaLioMoreDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioMoreDetailsBtn == null) {
        break missingId;
      }

      id = R.id.velvaLioPrefContainer;
      LinearLayout velvaLioPrefContainer = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPrefContainer == null) {
        break missingId;
      }

      id = R.id.velvaLioPrefEndGuideline;
      Guideline velvaLioPrefEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPrefEndGuideline == null) {
        break missingId;
      }

      id = R.id.velvaLioPrefStartGuideline;
      Guideline velvaLioPrefStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPrefStartGuideline == null) {
        break missingId;
      }

      id = R.id.velvaLioPreferenceToolbar;
      Toolbar velvaLioPreferenceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPreferenceToolbar == null) {
        break missingId;
      }

      id = R.id.velvaLioPreferenceToolbarLayout;
      AppBarLayout velvaLioPreferenceToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioPreferenceToolbarLayout == null) {
        break missingId;
      }

      id = R.id.velvaLioSwitch;
      SwitchCompat velvaLioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (velvaLioSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found; a layout with a
      // different root type fails here with ClassCastException.
      return new VelvalioPreferenceActivityBinding((ConstraintLayout) rootView,
          binding_velvaLioError, velvaLioMoreDetailsBtn,
          velvaLioPrefContainer, velvaLioPrefEndGuideline,
          velvaLioPrefStartGuideline, velvaLioPreferenceToolbar,
          velvaLioPreferenceToolbarLayout, velvaLioSwitch);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

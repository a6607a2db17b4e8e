/*
 * Wraps the ad_deposit_toolbar layout, whose root is itself the Toolbar. The binding exposes that
 * one view both as rootView and as depositToolbar. Inflation ends in bind, which casts the root
 * rather than searching for children.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.addeposit.R;

/** 
 * ViewBinding representing ad_deposit_toolbar layout resource
 * @see R.layout.ad_deposit_toolbar
 */
public final class AdDepositToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar depositToolbar;

  public AdDepositToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar depositToolbar) {
    this.rootView = rootView;
    this.depositToolbar = depositToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ad_deposit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositToolbarBinding bind(@NonNull View rootView) {
    // Null is rejected with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same Toolbar instance; a root of another type throws
    // ClassCastException here.
    Toolbar depositToolbar = (Toolbar) rootView;

    return new AdDepositToolbarBinding((Toolbar) rootView, depositToolbar);
  }
}

/*
 * Connects a BottomBarView to the child views of its inflated layout: the constructor looks up
 * each required view, stores it in its field and attaches click listeners that call the view's
 * click methods, and unbind reverses all of it. Each clickable view is also kept in its own field
 * so unbind can detach its listener. unbind may run only once; a second call throws.
 */
package fr.ixvator.feature.adview.ui.views.bottombar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixvator.R;

public class BottomBarView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the bindings as already cleared.
   */
  private BottomBarView target;

  private View view7f0b0724;

  private View view7f0b07d7;

  private View view7f0b0366;

  private View view7f0b0359;

  private View view7f0b02f8;

  private View view7f0b0378;

  @UiThread
  public BottomBarView_ViewBinding(BottomBarView target) {
    // The view inflates its layout into itself, so it is also the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public BottomBarView_ViewBinding(final BottomBarView target, View source) {
    this.target = target;

    // The required-view lookups throw an exception naming the field or method when an id is
    // missing from the layout or has the wrong type, so a layout change shows up at bind time.
    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.bottom_bar_root, "field 'mRoot'", LinearLayout.class);
    target.mFirstIcon = Utils.findRequiredViewAsType(source, R.id.first_icon, "field 'mFirstIcon'", ImageView.class);
    target.mFirstText = Utils.findRequiredViewAsType(source, R.id.first_text, "field 'mFirstText'", TextView.class);
    // The second, third and fifth slots and direct payment are both stored and clickable, so one
    // lookup serves both uses, and the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.second_layout, "field 'mSecondContainer' and method 'onSecondClicked'");
    target.mSecondContainer = Utils.castView(view, R.id.second_layout, "field 'mSecondContainer'", LinearLayout.class);
    view7f0b0724 = view;
    // DebouncingOnClickListener drops clicks that follow each other in quick succession, so a fast
    // double tap does not reach the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondClicked();
      }
    });
    target.mSecondIcon = Utils.findRequiredViewAsType(source, R.id.second_icon, "field 'mSecondIcon'", ImageView.class);
    target.mSecondText = Utils.findRequiredViewAsType(source, R.id.second_text, "field 'mSecondText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_layout, "field 'mThirdContainer' and method 'onThirdClicked'");
    target.mThirdContainer = Utils.castView(view, R.id.third_layout, "field 'mThirdContainer'", LinearLayout.class);
    view7f0b07d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdClicked();
      }
    });
    target.mThirdIcon = Utils.findRequiredViewAsType(source, R.id.third_icon, "field 'mThirdIcon'", ImageView.class);
    target.mThirdText = Utils.findRequiredViewAsType(source, R.id.third_text, "field 'mThirdText'", TextView.class);
    target.mFourthIcon = Utils.findRequiredViewAsType(source, R.id.fourth_icon, "field 'mFourthIcon'", ImageView.class);
    target.mFourthText = Utils.findRequiredViewAsType(source, R.id.fourth_text, "field 'mFourthText'", TextView.class);
    target.mFifthIcon = Utils.findRequiredViewAsType(source, R.id.fifth_icon, "field 'mFifthIcon'", ImageView.class);
    target.mFifthText = Utils.findRequiredViewAsType(source, R.id.fifth_text, "field 'mFifthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fifth_layout, "field 'mFifthContainer' and method 'onFifthClicked'");
    target.mFifthContainer = Utils.castView(view, R.id.fifth_layout, "field 'mFifthContainer'", LinearLayout.class);
    view7f0b0359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFifthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.direct_payment_layout, "field 'mDirectPaymentContainer' and method 'onDirectPaymentClicked'");
    target.mDirectPaymentContainer = Utils.castView(view, R.id.direct_payment_layout, "field 'mDirectPaymentContainer'", LinearLayout.class);
    view7f0b02f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectPaymentClicked();
      }
    });
    // The first and fourth slots are only clickable; no BottomBarView field holds their
    // containers, so they are kept here just for unbinding.
    view = Utils.findRequiredView(source, R.id.first_layout, "method 'onFirstClicked'");
    view7f0b0366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_layout, "method 'onFourthClicked'");
    view7f0b0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFourthClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so touching the view's widgets after unbind fails
    // with a NullPointerException.
    target.mRoot = null;
    target.mFirstIcon = null;
    target.mFirstText = null;
    target.mSecondContainer = null;
    target.mSecondIcon = null;
    target.mSecondText = null;
    target.mThirdContainer = null;
    target.mThirdIcon = null;
    target.mThirdText = null;
    target.mFourthIcon = null;
    target.mFourthText = null;
    target.mFifthIcon = null;
    target.mFifthText = null;
    target.mFifthContainer = null;
    target.mDirectPaymentContainer = null;

    // Listeners are removed too, since each one holds the target and would otherwise keep calling
    // it after unbind.
    view7f0b0724.setOnClickListener(null);
    view7f0b0724 = null;
    view7f0b07d7.setOnClickListener(null);
    view7f0b07d7 = null;
    view7f0b0359.setOnClickListener(null);
    view7f0b0359 = null;
    view7f0b02f8.setOnClickListener(null);
    view7f0b02f8 = null;
    view7f0b0366.setOnClickListener(null);
    view7f0b0366 = null;
    view7f0b0378.setOnClickListener(null);
    view7f0b0378 = null;
  }
}

/*
 * Has the same shape as the other holiday calendar binding: it holds a constraint layout root, an
 * error view and an animation view for one layout, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.common.ui.views.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class HolidayCalendarBindingAlt implements ViewBinding {
   public final ConstraintLayout root;
   public final ErrorView errorView;
   public final LottieAnimationView animationView;

   public HolidayCalendarBindingAlt(ConstraintLayout root, ErrorView errorView, LottieAnimationView animationView) {
      this.root = root;
      this.errorView = errorView;
      this.animationView = animationView;
   }

   /**
    * Returns the constraint layout, so callers get the layout's whole view tree as a single View.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}

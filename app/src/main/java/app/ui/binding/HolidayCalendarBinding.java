/*
 * Holds the views of one layout as a view binding: a constraint layout root, an error view and an
 * animation view. getRoot hands back the root so the binding can serve as a screen's content.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.common.ui.views.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class HolidayCalendarBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final ErrorView errorView;
   public final LottieAnimationView animationView;

   public HolidayCalendarBinding(ConstraintLayout root, ErrorView errorView, LottieAnimationView animationView) {
      this.root = root;
      this.errorView = errorView;
      this.animationView = animationView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}

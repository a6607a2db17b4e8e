/*
 * FrameLayout that returns true from both touch and generic motion handlers, so it consumes every
 * such event that reaches it instead of letting the framework pass it on to views beneath.
 */
package app.session;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchBlockingFrameLayout extends FrameLayout {
   public TouchBlockingFrameLayout(Context context) {
      super(context);
   }

   @Override
   public final boolean onGenericMotionEvent(MotionEvent event) {
      return true;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return true;
   }
}

/*
 * Accessibility delegate for one SlidingPaneLayout. Events and nodes report the layout's class
 * name. Node info is filled on a copy by the superclass and copied into the real node, then the
 * visible children are added as the node's children. Events from children for which layout.b
 * returns true are refused.
 */
package app.session;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import D2.b;

public final class SlidingPaneAccessibilityDelegate extends b {
   public final SlidingPaneLayout slidingPaneLayout;
   /**
    * One scratch rectangle is reused for copying bounds, so a node update allocates no Rect.
    */
   public final Rect tmpRect;

   public SlidingPaneAccessibilityDelegate(SlidingPaneLayout slidingPaneLayout) {
      this.slidingPaneLayout = slidingPaneLayout;
      this.tmpRect = new Rect();
   }

   @Override
   public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(view, event);
      event.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
      // fill a copy through the superclass, then copy its state into the real node
      AccessibilityNodeInfoCompat superInfo = AccessibilityNodeInfoCompat.W(info);
      super.onInitializeAccessibilityNodeInfo(view, superInfo);
      Rect rect = this.tmpRect;
      superInfo.l(rect);
      info.e0(rect);
      // The copied values go one by one from the superclass's copy into the real node before that
      // copy is released with Y().
      info.X0(superInfo.T());
      info.C0(superInfo.w());
      info.h0(superInfo.o());
      info.l0(superInfo.r());
      info.p0(superInfo.I());
      info.i0(superInfo.G());
      info.r0(superInfo.J());
      info.s0(superInfo.K());
      info.a0(superInfo.D());
      info.L0(superInfo.Q());
      info.z0(superInfo.N());
      info.a(superInfo.i());
      info.B0(superInfo.v());
      superInfo.Y();
      // h0 is called again after the copied value, this time with the layout's class name.
      info.h0("androidx.slidingpanelayout.widget.SlidingPaneLayout");
      info.N0(view);
      // Only a parent that is itself a View is passed to E0. Any other ViewParent leaves the
      // node's parent unset.
      ViewParent parent = ViewCompat.B(view);
      if (parent instanceof View) {
         info.E0((View)parent);
      }

      SlidingPaneLayout layout = this.slidingPaneLayout;
      int childCount = layout.getChildCount();

      // Children are added from index 0 upward. A child is skipped when layout.b returns true for
      // it or when it is INVISIBLE or GONE. Each child that is added is first given
      // IMPORTANT_FOR_ACCESSIBILITY_YES through ViewCompat.t0.
      for(int i = 0; i < childCount; ++i) {
         View child = layout.getChildAt(i);
         if (!layout.b(child) && child.getVisibility() == View.VISIBLE) {
            ViewCompat.t0(child, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            info.c(child);
         }
      }

   }

   @Override
   public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View child, AccessibilityEvent event) {
      // Returning false refuses events from a child for which layout.b returns true. Events from
      // other children go to the superclass's usual handling.
      return this.slidingPaneLayout.b(child) ? false : super.onRequestSendAccessibilityEvent(group, child, event);
   }
}

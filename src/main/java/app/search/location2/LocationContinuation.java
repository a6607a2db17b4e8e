/*
 * Saves the suspended state of AdViewTracker.trackRecentSearchFromHome: a UserTrackingManager, two
 * strings and a LinkedHashMap in L$0 to L$3, plus the resume value and state bits.
 */
package app.search.location2;

import accessibility.touchexploration.UserTrackingManager;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class LocationContinuation extends ContinuationImpl {
   public UserTrackingManager L$0;
   public String L$1;
   public String L$2;
   public LinkedHashMap L$3;
   public Object result;
   public int state;
   public final AdViewTracker this$0;

   public LocationContinuation(AdViewTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.this$0 = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags re-entry in the sign bit of state, then resumes with a null first argument.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.trackRecentSearchFromHome(null, this);
   }
}

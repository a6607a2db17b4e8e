/*
 * Holds the resume state of a suspended loadPrivacyRules call on a PianoAnalyticsTracker. Resuming
 * stores the result, sets the top bit of label and calls loadPrivacyRules again with this object;
 * tags has no writer in this class.
 */
package app.privacy2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.tracking.domain.pianoAnalytics.PianoAnalyticsTracker;

import java.util.Set;

public final class TrackingContinuation extends ContinuationImpl
   {
   public final PianoAnalyticsTracker tracker;
   public Set tags;
   public Object result;
   public int label;

   public TrackingContinuation(PianoAnalyticsTracker tracker, ContinuationImpl completion)
      {
      super(completion);
      this.tracker = tracker;
      }

   @Override
   public final Object invokeSuspend(Object result)
      {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return tracker.loadPrivacyRules(this);
      }
   }

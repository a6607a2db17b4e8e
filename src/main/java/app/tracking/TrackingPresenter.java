/*
 * Keeps the FirebaseEventTracker passed in, plus two Lazy values built from SparkProvider
 * instances that differ only in their int argument: 3 for clickTracker and 4 for pageTracker.
 */
package app.tracking;

import app.zalvavo.ui.SparkProvider;

import app.jalnodor.EnumEntriesFactory;

import fr.ixvator.tracking.analytics.FirebaseEventTracker;

import kotlin.Lazy;

public final class TrackingPresenter {
   public final FirebaseEventTracker analytics;
   public final Lazy clickTracker$delegate;
   public final Lazy pageTracker$delegate;

   public TrackingPresenter(FirebaseEventTracker analytics) {
      this.analytics = analytics;
      this.clickTracker$delegate = EnumEntriesFactory.lazyOf(new SparkProvider(3));
      this.pageTracker$delegate = EnumEntriesFactory.lazyOf(new SparkProvider(4));
   }
}

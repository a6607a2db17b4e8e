/*
 * Supplies FirebaseAnalytics to Dagger by delegating to provideFirebaseAnalytics on
 * TrackingAnalyticsModule's companion object, passing the Context taken from contextProvider. The
 * metadata marks the binding Reusable and the Context as the ApplicationContext-qualified one.
 */
package fr.ixvator.tracking.analytics.injection;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new TrackingAnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * missing FirebaseAnalytics fails at this point instead of being injected as null into whatever
   * depends on it.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(TrackingAnalyticsModule.Companion.provideFirebaseAnalytics(context));
  }
}

/*
 * Constructs IxbeNiaListener through its constructor, passing in an AnalyticsManager. get()
 * resolves the AnalyticsManager from its provider and then delegates to newInstance. The empty
 * scope metadata marks the binding as unscoped.
 */
package fr.ixvator.libraries.ixbenia.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxbeNiaListener_Factory implements Factory<IxbeNiaListener> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public IxbeNiaListener_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IxbeNiaListener get() {
    // A new listener is created on every call, and each one receives whatever AnalyticsManager the
    // provider returns at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static IxbeNiaListener_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new IxbeNiaListener_Factory(analyticsManagerProvider);
  }

  public static IxbeNiaListener newInstance(AnalyticsManager analyticsManager) {
    return new IxbeNiaListener(analyticsManager);
  }
}

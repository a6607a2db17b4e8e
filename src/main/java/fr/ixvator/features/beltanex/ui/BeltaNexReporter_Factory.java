/*
 * Builds BeltaNexReporter instances from a String qualified as UserStoreId and an
 * AnalyticsManager. get() resolves both providers on every call and passes the results to
 * newInstance, so each get() constructs a new reporter. create only wraps the two providers.
 */
package fr.ixvator.features.beltanex.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserStoreId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeltaNexReporter_Factory implements Factory<BeltaNexReporter> {
  // Yields the store identifier marked by the UserStoreId qualifier; it is passed first, matching
  // the reporter constructor's argument order.
  public final Provider<String> userStoreIdProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public BeltaNexReporter_Factory(Provider<String> userStoreIdProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userStoreIdProvider = userStoreIdProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BeltaNexReporter get() {
    return newInstance(userStoreIdProvider.get(), analyticsManagerProvider.get());
  }

  public static BeltaNexReporter_Factory create(Provider<String> userStoreIdProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BeltaNexReporter_Factory(userStoreIdProvider, analyticsManagerProvider);
  }

  // Constructs the reporter directly, with no provider lookups, for callers that already hold both
  // dependencies.
  public static BeltaNexReporter newInstance(String userStoreId,
      AnalyticsManager analyticsManager) {
    return new BeltaNexReporter(userStoreId, analyticsManager);
  }
}

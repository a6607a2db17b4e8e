/*
 * Builds ConsentAcknowledgementLifeCycleCallback objects for Dagger from two providers: the
 * consent acknowledgement manager and the list of activity classes under the
 * ConsentWallExcludedActivitiesList qualifier. get calls both providers on every call and always
 * constructs a new callback. create wraps providers into a factory, and newInstance builds a
 * callback from values the caller already has.
 */
package fr.ixvator.libraries.consentacknowledgementcallback;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * Empty scope metadata means the callback is unscoped, which matches get building a new object
 * each time.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.consentacknowledgementcallback.qualifier.ConsentWallExcludedActivitiesList")
@DaggerGenerated
public final class ConsentAcknowledgementLifeCycleCallback_Factory implements Factory<ConsentAcknowledgementLifeCycleCallback> {
  private final Provider<ConsentAcknowledgementManager> managerProvider;

  /**
   * Supplies the activity classes bound under the qualifier named above, passed unchanged to the
   * callback's constructor.
   */
  private final Provider<List<Class<? extends Activity>>> excludedActivitiesProvider;

  public ConsentAcknowledgementLifeCycleCallback_Factory(
      Provider<ConsentAcknowledgementManager> managerProvider,
      Provider<List<Class<? extends Activity>>> excludedActivitiesProvider) {
    this.managerProvider = managerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
  }

  @Override
  public ConsentAcknowledgementLifeCycleCallback get() {
    // Values are fetched at call time, not when the factory is created, so each callback gets
    // whatever the providers return at that moment.
    return newInstance(managerProvider.get(), excludedActivitiesProvider.get());
  }

  public static ConsentAcknowledgementLifeCycleCallback_Factory create(
      Provider<ConsentAcknowledgementManager> managerProvider,
      Provider<List<Class<? extends Activity>>> excludedActivitiesProvider) {
    return new ConsentAcknowledgementLifeCycleCallback_Factory(managerProvider, excludedActivitiesProvider);
  }

  public static ConsentAcknowledgementLifeCycleCallback newInstance(
      ConsentAcknowledgementManager manager,
      List<Class<? extends Activity>> excludedActivities) {
    return new ConsentAcknowledgementLifeCycleCallback(manager, excludedActivities);
  }
}

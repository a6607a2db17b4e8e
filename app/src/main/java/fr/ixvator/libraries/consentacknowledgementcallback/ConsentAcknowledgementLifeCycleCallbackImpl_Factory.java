/*
 * Builds ConsentAcknowledgementLifeCycleCallbackImpl objects for Dagger from two providers: one
 * for the ConsentAcknowledgementManager and one for the list of Activity classes bound under the
 * ConsentWallExcludedActivitiesList qualifier. create stores the providers, and each get call
 * pulls a value from both and hands them to newInstance. No instance is cached here, so whether
 * the same manager or list comes back depends on their providers.
 */
package fr.ixvator.libraries.consentacknowledgementcallback;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.consentacknowledgementcallback.qualifier.ConsentWallExcludedActivitiesList")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentAcknowledgementLifeCycleCallbackImpl_Factory implements Factory<ConsentAcknowledgementLifeCycleCallbackImpl> {
  private final Provider<ConsentAcknowledgementManager> managerProvider;

  private final Provider<List<Class<? extends Activity>>> excludedActivitiesProvider;

  public ConsentAcknowledgementLifeCycleCallbackImpl_Factory(
      Provider<ConsentAcknowledgementManager> managerProvider,
      Provider<List<Class<? extends Activity>>> excludedActivitiesProvider) {
    this.managerProvider = managerProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
  }

  @Override
  public ConsentAcknowledgementLifeCycleCallbackImpl get() {
    // The manager provider is read before the excluded-activities provider, matching the
    // constructor's parameter order.
    return newInstance(managerProvider.get(), excludedActivitiesProvider.get());
  }

  public static ConsentAcknowledgementLifeCycleCallbackImpl_Factory create(
      Provider<ConsentAcknowledgementManager> managerProvider,
      Provider<List<Class<? extends Activity>>> excludedActivitiesProvider) {
    return new ConsentAcknowledgementLifeCycleCallbackImpl_Factory(managerProvider, excludedActivitiesProvider);
  }

  // Lets callers build the callback from values already in hand, bypassing the providers.
  public static ConsentAcknowledgementLifeCycleCallbackImpl newInstance(
      ConsentAcknowledgementManager manager, List<Class<? extends Activity>> excludedActivities) {
    return new ConsentAcknowledgementLifeCycleCallbackImpl(manager, excludedActivities);
  }
}

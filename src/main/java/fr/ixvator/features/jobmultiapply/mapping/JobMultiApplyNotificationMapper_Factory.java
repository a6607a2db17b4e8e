/*
 * Supplies JobMultiApplyNotificationMapper to Dagger, built from a JobMultiApplyResources obtained
 * from a provider. get fetches the resources on every call and passes them to newInstance, so each
 * get yields a new mapper.
 */
package fr.ixvator.features.jobmultiapply.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobMultiApplyNotificationMapper_Factory implements Factory<JobMultiApplyNotificationMapper> {
  private final Provider<JobMultiApplyResources> resourcesProvider;

  public JobMultiApplyNotificationMapper_Factory(Provider<JobMultiApplyResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Scope is decided by the provider's binding, not here.
   */
  @Override
  public JobMultiApplyNotificationMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static JobMultiApplyNotificationMapper_Factory create(
      Provider<JobMultiApplyResources> resourcesProvider) {
    return new JobMultiApplyNotificationMapper_Factory(resourcesProvider);
  }

  public static JobMultiApplyNotificationMapper newInstance(JobMultiApplyResources resources) {
    return new JobMultiApplyNotificationMapper(resources);
  }
}

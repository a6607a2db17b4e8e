/*
 * Supplies JobMultiApplyPageStateMapper to Dagger, built from the JobMultiApplyResources its
 * provider returns. get reads the provider on every call and passes the result to newInstance, so
 * each call builds a separate mapper.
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
public final class JobMultiApplyPageStateMapper_Factory implements Factory<JobMultiApplyPageStateMapper> {
  private final Provider<JobMultiApplyResources> resourcesProvider;

  public JobMultiApplyPageStateMapper_Factory(Provider<JobMultiApplyResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Any sharing of resources depends on the provider's scope.
   */
  @Override
  public JobMultiApplyPageStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static JobMultiApplyPageStateMapper_Factory create(
      Provider<JobMultiApplyResources> resourcesProvider) {
    return new JobMultiApplyPageStateMapper_Factory(resourcesProvider);
  }

  public static JobMultiApplyPageStateMapper newInstance(JobMultiApplyResources resources) {
    return new JobMultiApplyPageStateMapper(resources);
  }
}

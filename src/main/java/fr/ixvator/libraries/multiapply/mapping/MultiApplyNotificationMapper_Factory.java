/*
 * Builds MultiApplyNotificationMapper from a MultiApplyResources obtained through its provider.
 * Each get() resolves the resources and constructs a new mapper, since no scope is recorded. Two
 * mappers may therefore share one resources object if that binding is scoped.
 */
package fr.ixvator.libraries.multiapply.mapping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MultiApplyNotificationMapper_Factory implements Factory<MultiApplyNotificationMapper> {
  public final Provider<MultiApplyResources> resourcesProvider;

  public MultiApplyNotificationMapper_Factory(Provider<MultiApplyResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MultiApplyNotificationMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MultiApplyNotificationMapper_Factory create(
      Provider<MultiApplyResources> resourcesProvider) {
    return new MultiApplyNotificationMapper_Factory(resourcesProvider);
  }

  /**
   * Static entry point for callers that already hold a MultiApplyResources and need no provider.
   */
  public static MultiApplyNotificationMapper newInstance(MultiApplyResources resources) {
    return new MultiApplyNotificationMapper(resources);
  }
}

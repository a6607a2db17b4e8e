/*
 * Builds MultiApplyPageStateMapper from a MultiApplyResources provider. get() resolves the
 * resources and newInstance passes them to the constructor. No scope is recorded, so every request
 * creates a separate mapper even when the same resources object comes back.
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
public final class MultiApplyPageStateMapper_Factory implements Factory<MultiApplyPageStateMapper> {
  public final Provider<MultiApplyResources> resourcesProvider;

  public MultiApplyPageStateMapper_Factory(Provider<MultiApplyResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MultiApplyPageStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static MultiApplyPageStateMapper_Factory create(
      Provider<MultiApplyResources> resourcesProvider) {
    return new MultiApplyPageStateMapper_Factory(resourcesProvider);
  }

  /**
   * Bypasses the provider entirely; the caller is responsible for supplying the resources
   * instance.
   */
  public static MultiApplyPageStateMapper newInstance(MultiApplyResources resources) {
    return new MultiApplyPageStateMapper(resources);
  }
}

/*
 * Produces AwaitingLabelGenerationRepositoryImpl by resolving an AwaitingLabelGenerationService
 * from the stored provider and passing it to the constructor. create() and the constructor only
 * capture the provider and defer resolution to get(), which goes through the static newInstance.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AwaitingLabelGenerationRepositoryImpl_Factory implements Factory<AwaitingLabelGenerationRepositoryImpl> {
  public final Provider<AwaitingLabelGenerationService> apiProvider;

  public AwaitingLabelGenerationRepositoryImpl_Factory(
      Provider<AwaitingLabelGenerationService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AwaitingLabelGenerationRepositoryImpl get() {
    // Each call resolves the service again and yields a distinct repository object.
    return newInstance(apiProvider.get());
  }

  public static AwaitingLabelGenerationRepositoryImpl_Factory create(
      Provider<AwaitingLabelGenerationService> apiProvider) {
    return new AwaitingLabelGenerationRepositoryImpl_Factory(apiProvider);
  }

  public static AwaitingLabelGenerationRepositoryImpl newInstance(
      AwaitingLabelGenerationService api) {
    return new AwaitingLabelGenerationRepositoryImpl(api);
  }
}

/*
 * Builds GetShippingOptionsDefaultConfigUseCase for Dagger around a
 * ShippingOptionsDefaultConfigRepository. The provider stored by the constructor or create() is
 * consulted once per get(). The repository it returns goes to newInstance, which calls the use
 * case constructor directly.
 */
package fr.ixvator.domains.obvenex.usecases.shipping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.ShippingOptionsDefaultConfigRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShippingOptionsDefaultConfigUseCase_Factory implements Factory<GetShippingOptionsDefaultConfigUseCase> {
  // Final and read only inside get(), so using a different repository source takes a new factory.
  public final Provider<ShippingOptionsDefaultConfigRepository> repositoryProvider;

  public GetShippingOptionsDefaultConfigUseCase_Factory(
      Provider<ShippingOptionsDefaultConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetShippingOptionsDefaultConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetShippingOptionsDefaultConfigUseCase_Factory create(
      Provider<ShippingOptionsDefaultConfigRepository> repositoryProvider) {
    return new GetShippingOptionsDefaultConfigUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from a repository already in hand, with no provider involved.
  public static GetShippingOptionsDefaultConfigUseCase newInstance(
      ShippingOptionsDefaultConfigRepository repository) {
    return new GetShippingOptionsDefaultConfigUseCase(repository);
  }
}

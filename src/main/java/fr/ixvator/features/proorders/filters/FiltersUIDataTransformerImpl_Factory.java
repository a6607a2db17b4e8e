/*
 * Builds FiltersUIDataTransformerImpl for Dagger from a GetFiltersUseCase provider. create wraps
 * the provider. Each get() pulls a use case at call time and passes it to newInstance, which
 * invokes the constructor directly, so every get() returns a new transformer.
 */
package fr.ixvator.features.proorders.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.proorders.GetFiltersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersUIDataTransformerImpl_Factory implements Factory<FiltersUIDataTransformerImpl> {
  public final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  public FiltersUIDataTransformerImpl_Factory(Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
  }

  @Override
  public FiltersUIDataTransformerImpl get() {
    return newInstance(getFiltersUseCaseProvider.get());
  }

  public static FiltersUIDataTransformerImpl_Factory create(
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider) {
    return new FiltersUIDataTransformerImpl_Factory(getFiltersUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a GetFiltersUseCase build the transformer without a Provider.
   */
  public static FiltersUIDataTransformerImpl newInstance(GetFiltersUseCase getFiltersUseCase) {
    return new FiltersUIDataTransformerImpl(getFiltersUseCase);
  }
}

/*
 * Builds an AdOptionsDetailsUiMapper around a GetUserUseCase taken from getUserUseCaseProvider.
 * Every get call reads the provider once and creates a new mapper with that use case.
 */
package fr.ixvator.features.adoptions.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsDetailsUiMapper_Factory implements Factory<AdOptionsDetailsUiMapper> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public AdOptionsDetailsUiMapper_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public AdOptionsDetailsUiMapper get() {
    // The use case is resolved per call, so its scoping comes from the provider, not from this
    // factory.
    return newInstance(getUserUseCaseProvider.get());
  }

  public static AdOptionsDetailsUiMapper_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AdOptionsDetailsUiMapper_Factory(getUserUseCaseProvider);
  }

  public static AdOptionsDetailsUiMapper newInstance(GetUserUseCase getUserUseCase) {
    return new AdOptionsDetailsUiMapper(getUserUseCase);
  }
}

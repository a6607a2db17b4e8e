/*
 * Builds GetDistrictUseCaseImpl objects. get() draws a district repository from the stored
 * provider and passes it through newInstance to the constructor, giving a new object per call.
 */
package fr.ixvator.usecases.district;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.district.DistrictRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDistrictUseCaseImpl_Factory implements Factory<GetDistrictUseCaseImpl> {
  public final Provider<DistrictRepository> repositoryProvider;

  public GetDistrictUseCaseImpl_Factory(Provider<DistrictRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistrictUseCaseImpl get() {
    // The repository is resolved at call time. Changes in what the provider returns show up in the
    // next use case built.
    return newInstance(repositoryProvider.get());
  }

  public static GetDistrictUseCaseImpl_Factory create(
      Provider<DistrictRepository> repositoryProvider) {
    return new GetDistrictUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetDistrictUseCaseImpl newInstance(DistrictRepository repository) {
    return new GetDistrictUseCaseImpl(repository);
  }
}

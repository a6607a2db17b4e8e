package fr.ixvator.usecases.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.zalroren.ZalroRenRepository;
import fr.ixvator.usecases.ralralor.AddContactedAdUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;

import javax.inject.Provider;

/**
 * Unscoped factory combining one repository and three other use cases; each get() produces a new
 * ZalroRenUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenUseCase_Factory implements Factory<ZalroRenUseCase> {
  // Receives the unqualified ZalroRenRepository binding; the Authent in its name adds no qualifier.
  public final Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<AddContactedAdUseCase> addContactedAdUseCaseProvider;

  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public ZalroRenUseCase_Factory(
      Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<AddContactedAdUseCase> addContactedAdUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider) {
    this.zalroRenRepositoryAuthentProvider = zalroRenRepositoryAuthentProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.addContactedAdUseCaseProvider = addContactedAdUseCaseProvider;
    this.getFeatureProvider = getFeatureProvider;
  }

  @Override
  public ZalroRenUseCase get() {
    // All four providers are resolved on every call in constructor order; if any dependency cannot
    // be built, no ZalroRenUseCase is created.
    return newInstance(zalroRenRepositoryAuthentProvider.get(), getRegionDeptUseCaseProvider.get(), addContactedAdUseCaseProvider.get(), getFeatureProvider.get());
  }

  public static ZalroRenUseCase_Factory create(
      Provider<ZalroRenRepository> zalroRenRepositoryAuthentProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<AddContactedAdUseCase> addContactedAdUseCaseProvider,
      Provider<GetFeatureUseCase> getFeatureProvider) {
    return new ZalroRenUseCase_Factory(zalroRenRepositoryAuthentProvider, getRegionDeptUseCaseProvider, addContactedAdUseCaseProvider, getFeatureProvider);
  }

  // Parameter order must match the ZalroRenUseCase constructor; the three use case arguments are
  // separate types, so a swap fails at compile time.
  public static ZalroRenUseCase newInstance(ZalroRenRepository zalroRenRepositoryAuthent,
      GetRegionDeptUseCase getRegionDeptUseCase,
      AddContactedAdUseCase addContactedAdUseCase, GetFeatureUseCase getFeature) {
    return new ZalroRenUseCase(zalroRenRepositoryAuthent, getRegionDeptUseCase, addContactedAdUseCase, getFeature);
  }
}

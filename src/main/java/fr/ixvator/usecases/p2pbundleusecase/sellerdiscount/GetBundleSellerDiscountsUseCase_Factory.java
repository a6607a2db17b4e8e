/*
 * Hands Dagger GetBundleSellerDiscountsUseCase objects built from an ObvoMexRepository and a
 * GetUserUseCase, each reached through its own provider. Its dependencies match those of
 * CreateBundleUseCase_Factory in both type and order. create stores both providers, get resolves
 * them on each call, and newInstance only calls the constructor.
 */
package fr.ixvator.usecases.p2pbundleusecase.sellerdiscount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link GetBundleSellerDiscountsUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBundleSellerDiscountsUseCase_Factory implements Factory<GetBundleSellerDiscountsUseCase> {
  public final Provider<ObvoMexRepository> repositoryProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public GetBundleSellerDiscountsUseCase_Factory(Provider<ObvoMexRepository> repositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public GetBundleSellerDiscountsUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the user use
    // case provider, and a new use case is built on each call.
    return newInstance(repositoryProvider.get(), userUseCaseProvider.get());
  }

  public static GetBundleSellerDiscountsUseCase_Factory create(
      Provider<ObvoMexRepository> repositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    return new GetBundleSellerDiscountsUseCase_Factory(repositoryProvider, userUseCaseProvider);
  }

  public static GetBundleSellerDiscountsUseCase newInstance(ObvoMexRepository repository,
      GetUserUseCase userUseCase) {
    return new GetBundleSellerDiscountsUseCase(repository, userUseCase);
  }
}

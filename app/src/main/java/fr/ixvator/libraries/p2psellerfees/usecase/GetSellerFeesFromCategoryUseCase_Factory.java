/*
 * Builds a GetSellerFeesFromCategoryUseCase around a P2PSellerFeesRepository fetched from a
 * provider. create() wraps the provider, and get() resolves the repository and hands it to
 * newInstance. newInstance can also be called directly when a repository is already at hand.
 */
package fr.ixvator.libraries.p2psellerfees.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.p2psellerfees.P2PSellerFeesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSellerFeesFromCategoryUseCase_Factory implements Factory<GetSellerFeesFromCategoryUseCase> {
  public final Provider<P2PSellerFeesRepository> repositoryProvider;

  public GetSellerFeesFromCategoryUseCase_Factory(
      Provider<P2PSellerFeesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellerFeesFromCategoryUseCase get() {
    // The repository is resolved at each get(), so every call builds a new use case and the
    // factory holds nothing but the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetSellerFeesFromCategoryUseCase_Factory create(
      Provider<P2PSellerFeesRepository> repositoryProvider) {
    return new GetSellerFeesFromCategoryUseCase_Factory(repositoryProvider);
  }

  public static GetSellerFeesFromCategoryUseCase newInstance(P2PSellerFeesRepository repository) {
    return new GetSellerFeesFromCategoryUseCase(repository);
  }
}

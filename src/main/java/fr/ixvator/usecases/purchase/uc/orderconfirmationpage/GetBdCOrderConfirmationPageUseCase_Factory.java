/*
 * Creates GetBdCOrderConfirmationPageUseCase objects wired to an OrderConfirmationPageRepository.
 * The constructor or create() stores a provider, and get() later pulls a repository from it and
 * passes it through newInstance(). newInstance() can also be called directly when the repository
 * is already at hand.
 */
package fr.ixvator.usecases.purchase.uc.orderconfirmationpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.purchase.repositories.OrderConfirmationPageRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBdCOrderConfirmationPageUseCase_Factory implements Factory<GetBdCOrderConfirmationPageUseCase> {
  public final Provider<OrderConfirmationPageRepository> repositoryProvider;

  public GetBdCOrderConfirmationPageUseCase_Factory(
      Provider<OrderConfirmationPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBdCOrderConfirmationPageUseCase get() {
    // The provided repository is not checked for null here; it reaches the use case constructor as
    // it is.
    return newInstance(repositoryProvider.get());
  }

  public static GetBdCOrderConfirmationPageUseCase_Factory create(
      Provider<OrderConfirmationPageRepository> repositoryProvider) {
    return new GetBdCOrderConfirmationPageUseCase_Factory(repositoryProvider);
  }

  public static GetBdCOrderConfirmationPageUseCase newInstance(
      OrderConfirmationPageRepository repository) {
    return new GetBdCOrderConfirmationPageUseCase(repository);
  }
}

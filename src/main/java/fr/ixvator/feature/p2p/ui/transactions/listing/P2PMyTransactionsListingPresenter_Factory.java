/*
 * Builds P2PMyTransactionsListingPresenter objects from a version use case and a payment use case.
 * get pulls instances from both providers and forwards them to the static
 * newP2PMyTransactionsListingPresenter, which calls the constructor. Nothing is cached here, so
 * each get returns a new presenter.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing;

import dagger.internal.Factory;

import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.feature.p2p.versionning.P2PVersionUseCase;

import javax.inject.Provider;

public final class P2PMyTransactionsListingPresenter_Factory implements Factory<P2PMyTransactionsListingPresenter> {
  private final Provider<P2PVersionUseCase> p2pVersionUseCaseProvider;

  private final Provider<P2PPaymentUseCase> paymentUseCaseProvider;

  public P2PMyTransactionsListingPresenter_Factory(
      Provider<P2PVersionUseCase> p2pVersionUseCaseProvider,
      Provider<P2PPaymentUseCase> paymentUseCaseProvider) {
    this.p2pVersionUseCaseProvider = p2pVersionUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public P2PMyTransactionsListingPresenter get() {
    // The argument order must match the constructor: version use case first, then payment use
    // case.
    return newP2PMyTransactionsListingPresenter(p2pVersionUseCaseProvider.get(), paymentUseCaseProvider.get());
  }

  public static P2PMyTransactionsListingPresenter_Factory create(
      Provider<P2PVersionUseCase> p2pVersionUseCaseProvider,
      Provider<P2PPaymentUseCase> paymentUseCaseProvider) {
    return new P2PMyTransactionsListingPresenter_Factory(p2pVersionUseCaseProvider, paymentUseCaseProvider);
  }

  /**
   * Lets callers build a presenter from objects they already hold, without going through
   * providers.
   */
  public static P2PMyTransactionsListingPresenter newP2PMyTransactionsListingPresenter(P2PVersionUseCase p2pVersionUseCase,
      P2PPaymentUseCase paymentUseCase) {
    return new P2PMyTransactionsListingPresenter(p2pVersionUseCase, paymentUseCase);
  }
}

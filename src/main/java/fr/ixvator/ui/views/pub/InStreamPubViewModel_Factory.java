/*
 * Supplies InStreamPubViewModel instances to Dagger: the factory keeps one provider per
 * constructor argument, and on each get() it pulls a PubRequestManager and a PubUseCase from them
 * and builds a new view model.
 */
package fr.ixvator.ui.views.pub;

import dagger.internal.Factory;

import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.usecases.pub.PubUseCase;

import javax.inject.Provider;

public final class InStreamPubViewModel_Factory implements Factory<InStreamPubViewModel> {
  private final Provider<PubRequestManager> pubRequestManagerProvider;

  private final Provider<PubUseCase> pubUseCaseProvider;

  public InStreamPubViewModel_Factory(Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<PubUseCase> pubUseCaseProvider) {
    this.pubRequestManagerProvider = pubRequestManagerProvider;
    this.pubUseCaseProvider = pubUseCaseProvider;
  }

  @Override
  public InStreamPubViewModel get() {
    // Both providers are queried on every call, so each call yields a separate view model.
    return new InStreamPubViewModel(pubRequestManagerProvider.get(), pubUseCaseProvider.get());
  }

  public static InStreamPubViewModel_Factory create(
      Provider<PubRequestManager> pubRequestManagerProvider,
      Provider<PubUseCase> pubUseCaseProvider) {
    return new InStreamPubViewModel_Factory(pubRequestManagerProvider, pubUseCaseProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, with no providers involved.
   */
  public static InStreamPubViewModel newInStreamPubViewModel(PubRequestManager pubRequestManager,
      PubUseCase pubUseCase) {
    return new InStreamPubViewModel(pubRequestManager, pubUseCase);
  }
}

/*
 * Supplies SummaryViewModel.Factory, the type that SummaryFragment_MembersInjector writes into the
 * fragment. Each get() takes a SummaryUseCase from the held provider and wraps it in a new factory
 * object.
 */
package fr.ixvator.feature.dalrotix.edit.viewmodels;

import dagger.internal.Factory;

import fr.ixvator.feature.dalrotix.edit.usecases.SummaryUseCase;

import javax.inject.Provider;

public final class SummaryViewModel_Factory_Factory implements Factory<SummaryViewModel.Factory> {
  private final Provider<SummaryUseCase> summaryUseCaseProvider;

  public SummaryViewModel_Factory_Factory(Provider<SummaryUseCase> summaryUseCaseProvider) {
    this.summaryUseCaseProvider = summaryUseCaseProvider;
  }

  @Override
  public SummaryViewModel.Factory get() {
    return new SummaryViewModel.Factory(summaryUseCaseProvider.get());
  }

  public static SummaryViewModel_Factory_Factory create(
      Provider<SummaryUseCase> summaryUseCaseProvider) {
    return new SummaryViewModel_Factory_Factory(summaryUseCaseProvider);
  }

  /**
   * Builds the factory directly from a SummaryUseCase the caller already holds.
   */
  public static SummaryViewModel.Factory newFactory(SummaryUseCase summaryUseCase) {
    return new SummaryViewModel.Factory(summaryUseCase);
  }
}

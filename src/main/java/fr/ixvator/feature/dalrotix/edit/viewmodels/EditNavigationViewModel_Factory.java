/*
 * Builds EditNavigationViewModel objects from an ad id string and an EditUseCase. get() fetches
 * both values from their providers on each call and constructs a new view model.
 * newEditNavigationViewModel does the same from values already in hand.
 */
package fr.ixvator.feature.dalrotix.edit.viewmodels;

import dagger.internal.Factory;

import fr.ixvator.feature.dalrotix.edit.usecases.EditUseCase;

import javax.inject.Provider;

public final class EditNavigationViewModel_Factory implements
    Factory<EditNavigationViewModel> {
  /**
   * The ad id arrives through a Provider<String>, so a String binding must exist in the graph; it
   * is read afresh on every get().
   */
  private final Provider<String> adIdProvider;

  private final Provider<EditUseCase> editUseCaseProvider;

  public EditNavigationViewModel_Factory(Provider<String> adIdProvider,
      Provider<EditUseCase> editUseCaseProvider) {
    this.adIdProvider = adIdProvider;
    this.editUseCaseProvider = editUseCaseProvider;
  }

  @Override
  public EditNavigationViewModel get() {
    return new EditNavigationViewModel(adIdProvider.get(), editUseCaseProvider.get());
  }

  public static EditNavigationViewModel_Factory create(Provider<String> adIdProvider,
      Provider<EditUseCase> editUseCaseProvider) {
    return new EditNavigationViewModel_Factory(adIdProvider, editUseCaseProvider);
  }

  public static EditNavigationViewModel newEditNavigationViewModel(String adId,
      EditUseCase editUseCase) {
    return new EditNavigationViewModel(adId, editUseCase);
  }
}

/*
 * Supplies EditNavigationViewModel.Factory, the nested factory class, rather than the view model
 * itself. get() creates a new nested factory around an EditUseCase taken from the provider. Unlike
 * EditNavigationViewModel_Factory, it needs no ad id.
 */
package fr.ixvator.feature.dalrotix.edit.viewmodels;

import dagger.internal.Factory;

import fr.ixvator.feature.dalrotix.edit.usecases.EditUseCase;

import javax.inject.Provider;

public final class EditNavigationViewModel_Factory_Factory implements
    Factory<EditNavigationViewModel.Factory> {
  private final Provider<EditUseCase> editUseCaseProvider;

  public EditNavigationViewModel_Factory_Factory(Provider<EditUseCase> editUseCaseProvider) {
    this.editUseCaseProvider = editUseCaseProvider;
  }

  @Override
  public EditNavigationViewModel.Factory get() {
    return new EditNavigationViewModel.Factory(editUseCaseProvider.get());
  }

  public static EditNavigationViewModel_Factory_Factory create(
      Provider<EditUseCase> editUseCaseProvider) {
    return new EditNavigationViewModel_Factory_Factory(editUseCaseProvider);
  }

  /**
   * Builds the factory directly from an EditUseCase the caller already holds.
   */
  public static EditNavigationViewModel.Factory newFactory(EditUseCase editUseCase) {
    return new EditNavigationViewModel.Factory(editUseCase);
  }
}

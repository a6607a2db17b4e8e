/*
 * Fills the factory field of a SelectAccountFocusesDialogFragment with a ViewModelFactory for
 * SelectAccountFocusesViewModel. injectMembers fetches one factory from the provider and passes it
 * to injectFactory, which assigns the package-visible field directly. The fragment can then use
 * that factory to build its view model.
 */
package fr.ixvator.features.accountpersonaldata.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAccountFocusesDialogFragment_MembersInjector implements MembersInjector<SelectAccountFocusesDialogFragment> {
  private final Provider<ViewModelFactory<SelectAccountFocusesViewModel>> factoryProvider;

  public SelectAccountFocusesDialogFragment_MembersInjector(
      Provider<ViewModelFactory<SelectAccountFocusesViewModel>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectAccountFocusesDialogFragment> create(
      Provider<ViewModelFactory<SelectAccountFocusesViewModel>> factoryProvider) {
    return new SelectAccountFocusesDialogFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectAccountFocusesDialogFragment instance) {
    // Each call asks the provider again, so injecting twice may assign a different factory
    // instance.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.SelectAccountFocusesDialogFragment.factory")
  public static void injectFactory(SelectAccountFocusesDialogFragment instance,
      ViewModelFactory<SelectAccountFocusesViewModel> factory) {
    instance.factory = factory;
  }
}

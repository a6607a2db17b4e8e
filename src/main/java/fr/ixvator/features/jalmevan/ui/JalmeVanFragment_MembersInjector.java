/*
 * Sets the viewModelFactory field of a JalmeVanFragment from a Provider of
 * JalmeVanViewModel.Factory. injectMembers asks the provider for a factory on each call and stores
 * it through the static injectViewModelFactory. That method writes the field directly and can also
 * be called on its own with a given factory.
 */
package fr.ixvator.features.jalmevan.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.jalmevan.viewmodel.JalmeVanViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class JalmeVanFragment_MembersInjector implements MembersInjector<JalmeVanFragment> {
  private final Provider<JalmeVanViewModel.Factory> viewModelFactoryProvider;

  public JalmeVanFragment_MembersInjector(
      Provider<JalmeVanViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<JalmeVanFragment> create(
      Provider<JalmeVanViewModel.Factory> viewModelFactoryProvider) {
    return new JalmeVanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JalmeVanFragment instance) {
    // The provider is queried anew on every injection, so which instance the fragment receives
    // depends on how that provider was built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.jalmevan.ui.JalmeVanFragment.viewModelFactory")
  public static void injectViewModelFactory(JalmeVanFragment instance,
      JalmeVanViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Holds one provider and, in injectMembers, sets TrustDeviceFragment.menuProviderFactory from it
 * through the static setter, following the same steps as the success fragment's injector.
 */
package fr.ixvator.features.login.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.menu.MenuProviderFactory;
import fr.ixvator.features.login.menu.VisibleMenuProviderFactory;

import javax.inject.Provider;

/**
 * Requires the MenuProviderFactory bound under the VisibleMenuProviderFactory qualifier, so the
 * fragment gets the visible-menu factory.
 */
@QualifierMetadata("fr.ixvator.features.login.menu.VisibleMenuProviderFactory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrustDeviceFragment_MembersInjector implements MembersInjector<TrustDeviceFragment> {
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public TrustDeviceFragment_MembersInjector(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<TrustDeviceFragment> create(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new TrustDeviceFragment_MembersInjector(menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(TrustDeviceFragment instance) {
    // The provider is called on each injection with no Lazy wrapping, so the factory is resolved
    // immediately.
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.login.fragments.TrustDeviceFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(TrustDeviceFragment instance,
      MenuProviderFactory menuProviderFactory) {
    instance.menuProviderFactory = menuProviderFactory;
  }
}

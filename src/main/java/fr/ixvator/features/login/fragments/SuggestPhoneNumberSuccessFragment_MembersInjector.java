/*
 * Fills the single menuProviderFactory field of a SuggestPhoneNumberSuccessFragment: injectMembers
 * takes a value from the held provider on each call and passes it to the static setter, which
 * writes the field directly.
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
 * Records that the injected MenuProviderFactory must be the binding tagged
 * VisibleMenuProviderFactory, not an unqualified MenuProviderFactory.
 */
@QualifierMetadata("fr.ixvator.features.login.menu.VisibleMenuProviderFactory")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestPhoneNumberSuccessFragment_MembersInjector implements MembersInjector<SuggestPhoneNumberSuccessFragment> {
  public final Provider<MenuProviderFactory> menuProviderFactoryProvider;

  public SuggestPhoneNumberSuccessFragment_MembersInjector(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    this.menuProviderFactoryProvider = menuProviderFactoryProvider;
  }

  public static MembersInjector<SuggestPhoneNumberSuccessFragment> create(
      Provider<MenuProviderFactory> menuProviderFactoryProvider) {
    return new SuggestPhoneNumberSuccessFragment_MembersInjector(menuProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SuggestPhoneNumberSuccessFragment instance) {
    injectMenuProviderFactory(instance, menuProviderFactoryProvider.get());
  }

  // Carries the same qualifier so the value it receives is the visible-menu binding; calling it
  // again replaces the fragment's factory.
  @InjectedFieldSignature("fr.ixvator.features.login.fragments.SuggestPhoneNumberSuccessFragment.menuProviderFactory")
  @VisibleMenuProviderFactory
  public static void injectMenuProviderFactory(SuggestPhoneNumberSuccessFragment instance,
      MenuProviderFactory menuProviderFactory) {
    instance.menuProviderFactory = menuProviderFactory;
  }
}

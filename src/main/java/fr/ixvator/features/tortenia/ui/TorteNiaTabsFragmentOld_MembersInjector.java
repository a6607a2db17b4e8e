/*
 * Sets the loginNavigator field of a TorteNiaTabsFragmentOld from a stored provider. The
 * constructor or create keeps the provider, and injectMembers asks it for one LoginNavigator per
 * call. That value goes to the static injectLoginNavigator, which writes the field directly.
 */
package fr.ixvator.features.tortenia.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TorteNiaTabsFragmentOld_MembersInjector implements MembersInjector<TorteNiaTabsFragmentOld> {
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public TorteNiaTabsFragmentOld_MembersInjector(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  public static MembersInjector<TorteNiaTabsFragmentOld> create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new TorteNiaTabsFragmentOld_MembersInjector(loginNavigatorProvider);
  }

  @Override
  public void injectMembers(TorteNiaTabsFragmentOld instance) {
    // A new get call each time; whether that gives a fresh or shared LoginNavigator depends on how
    // the provider's binding is scoped.
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.tortenia.ui.TorteNiaTabsFragmentOld.loginNavigator")
  public static void injectLoginNavigator(TorteNiaTabsFragmentOld instance,
      LoginNavigator loginNavigator) {
    // Direct field write, so loginNavigator must stay visible to this package; no null check is
    // made.
    instance.loginNavigator = loginNavigator;
  }
}

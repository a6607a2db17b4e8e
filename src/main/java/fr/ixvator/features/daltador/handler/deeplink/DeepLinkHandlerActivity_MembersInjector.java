/*
 * Fills the two navigator fields of a DeepLinkHandlerActivity. injectMembers reads each provider
 * once and passes the results to the static setters, which assign the fields directly. The setters
 * can also be called on their own with ready values, bypassing the providers.
 */
package fr.ixvator.features.daltador.handler.deeplink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.navigation.AdViewNavigator;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  /**
   * Queried on every injectMembers call rather than cached here.
   */
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<AdViewNavigator> adViewNavigatorProvider;

  public DeepLinkHandlerActivity_MembersInjector(Provider<LoginNavigator> loginNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(loginNavigatorProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    // The login navigator is set before the ad view navigator. If either provider throws,
    // injection stops and any field after it is left unset.
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity.loginNavigator")
  public static void injectLoginNavigator(DeepLinkHandlerActivity instance,
      LoginNavigator loginNavigator) {
    // This field is written directly from another class in the same package, so it cannot be
    // private. A null argument is stored as given.
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity.adViewNavigator")
  public static void injectAdViewNavigator(DeepLinkHandlerActivity instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}

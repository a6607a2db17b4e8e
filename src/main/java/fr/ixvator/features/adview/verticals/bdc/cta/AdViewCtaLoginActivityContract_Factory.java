/*
 * Builds AdViewCtaLoginActivityContract instances from a LoginNavigator provider: get resolves the
 * navigator and hands it to the static newInstance, which calls the constructor.
 */
package fr.ixvator.features.adview.verticals.bdc.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewCtaLoginActivityContract_Factory implements Factory<AdViewCtaLoginActivityContract> {
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public AdViewCtaLoginActivityContract_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public AdViewCtaLoginActivityContract get() {
    // A new contract is constructed on every get(); this class keeps no instance between calls,
    // and the navigator is fetched again each time.
    return newInstance(loginNavigatorProvider.get());
  }

  public static AdViewCtaLoginActivityContract_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new AdViewCtaLoginActivityContract_Factory(loginNavigatorProvider);
  }

  /**
   * Lets a caller that already holds a LoginNavigator build the contract without a provider.
   */
  public static AdViewCtaLoginActivityContract newInstance(LoginNavigator loginNavigator) {
    return new AdViewCtaLoginActivityContract(loginNavigator);
  }
}

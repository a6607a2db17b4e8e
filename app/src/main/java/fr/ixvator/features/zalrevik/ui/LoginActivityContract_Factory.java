/*
 * Builds LoginActivityContract objects for Dagger. get pulls a LoginNavigator from the stored
 * provider and passes it to newInstance, which only calls the constructor. create wraps a provider
 * without resolving it.
 */
package fr.ixvator.features.zalrevik.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginActivityContract_Factory implements Factory<LoginActivityContract> {
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public LoginActivityContract_Factory(Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  @Override
  public LoginActivityContract get() {
    // The navigator is resolved on every get call, so each new contract receives whatever the
    // provider's binding returns at that moment.
    return newInstance(loginNavigatorProvider.get());
  }

  public static LoginActivityContract_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new LoginActivityContract_Factory(loginNavigatorProvider);
  }

  public static LoginActivityContract newInstance(LoginNavigator loginNavigator) {
    return new LoginActivityContract(loginNavigator);
  }
}

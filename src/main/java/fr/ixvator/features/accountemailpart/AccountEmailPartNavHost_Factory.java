/*
 * A factory that builds AccountEmailPartNavHost objects, each receiving a DallaNoNavigator through
 * its constructor. get resolves the navigator from the provider and calls newInstance; create
 * wraps a provider in a new factory.
 */
package fr.ixvator.features.accountemailpart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEmailPartNavHost_Factory implements Factory<AccountEmailPartNavHost> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public AccountEmailPartNavHost_Factory(Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
  }

  @Override
  public AccountEmailPartNavHost get() {
    // Nothing is cached, so each call yields a new nav host with whatever navigator the provider
    // returns at that moment.
    return newInstance(dallaNoNavigatorProvider.get());
  }

  public static AccountEmailPartNavHost_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    return new AccountEmailPartNavHost_Factory(dallaNoNavigatorProvider);
  }

  public static AccountEmailPartNavHost newInstance(DallaNoNavigator dallaNoNavigator) {
    return new AccountEmailPartNavHost(dallaNoNavigator);
  }
}

/*
 * Builds NotificationCenterNavigatorImpl objects for Dagger from two providers: a LoginNavigator
 * and a Context marked by the ApplicationContext qualifier metadata. get pulls a value from each
 * provider on every call and passes both to newInstance, which calls the constructor; create wraps
 * a given pair of providers in a new factory.
 */
package fr.ixvator.features.notificationcenter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationCenterNavigatorImpl_Factory implements Factory<NotificationCenterNavigatorImpl> {
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<Context> contextProvider;

  public NotificationCenterNavigatorImpl_Factory(Provider<LoginNavigator> loginNavigatorProvider,
      Provider<Context> contextProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCenterNavigatorImpl get() {
    // Providers are read in constructor-argument order, login navigator first, then context, and
    // nothing is cached between calls.
    return newInstance(loginNavigatorProvider.get(), contextProvider.get());
  }

  public static NotificationCenterNavigatorImpl_Factory create(
      Provider<LoginNavigator> loginNavigatorProvider, Provider<Context> contextProvider) {
    return new NotificationCenterNavigatorImpl_Factory(loginNavigatorProvider, contextProvider);
  }

  public static NotificationCenterNavigatorImpl newInstance(LoginNavigator loginNavigator,
      Context context) {
    return new NotificationCenterNavigatorImpl(loginNavigator, context);
  }
}

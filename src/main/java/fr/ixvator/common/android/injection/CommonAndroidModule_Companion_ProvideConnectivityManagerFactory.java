/*
 * Gives the dependency graph a ConnectivityManager obtained by CommonAndroidModule's companion
 * from the application Context. Each `get` resolves the Context and calls the static helper, which
 * throws rather than returning null, so consumers of this binding never receive null. The factory
 * keeps only the Context provider and creates nothing before `get` is called.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommonAndroidModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final Provider<Context> contextProvider;

  public CommonAndroidModule_Companion_ProvideConnectivityManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static CommonAndroidModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonAndroidModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand.
   */
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonAndroidModule.Companion.provideConnectivityManager(context));
  }
}

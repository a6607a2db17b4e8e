/*
 * Supplies RecoSellersNavigatorImpl objects to Dagger by taking three feature navigators and an
 * Android Context from providers and passing them to the constructor. The four providers are fixed
 * once, through create() or the constructor. Each get() call resolves all four again and builds a
 * fresh navigator. The qualifier metadata marks the Context dependency as Hilt's activity context
 * rather than the application context.
 */
package fr.ixvator.features.recosellers.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.zalrevik.ZalreVikNavigator;
import fr.ixvator.features.tortenia.TorteNiaNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class RecoSellersNavigatorImpl_Factory implements Factory<RecoSellersNavigatorImpl> {
  public final Provider<ZalreVikNavigator> zalreVikNavigatorProvider;

  public final Provider<TorteNiaNavigator> torteNiaNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  /**
   * Resolves the Context qualified with ActivityContext, as named in the class metadata, so the
   * navigator gets the hosting activity's context rather than the application's.
   */
  public final Provider<Context> contextProvider;

  public RecoSellersNavigatorImpl_Factory(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<Context> contextProvider) {
    this.zalreVikNavigatorProvider = zalreVikNavigatorProvider;
    this.torteNiaNavigatorProvider = torteNiaNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecoSellersNavigatorImpl get() {
    // The arguments must follow the order of newInstance and the constructor: the two feature
    // navigators, then login, then the context. The providers are resolved left to right, so a
    // failure in one stops the ones after it from being resolved.
    return newInstance(zalreVikNavigatorProvider.get(), torteNiaNavigatorProvider.get(), loginNavigatorProvider.get(), contextProvider.get());
  }

  public static RecoSellersNavigatorImpl_Factory create(
      Provider<ZalreVikNavigator> zalreVikNavigatorProvider,
      Provider<TorteNiaNavigator> torteNiaNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider, Provider<Context> contextProvider) {
    return new RecoSellersNavigatorImpl_Factory(zalreVikNavigatorProvider, torteNiaNavigatorProvider, loginNavigatorProvider, contextProvider);
  }

  public static RecoSellersNavigatorImpl newInstance(
      ZalreVikNavigator zalreVikNavigator, TorteNiaNavigator torteNiaNavigator,
      LoginNavigator loginNavigator, Context context) {
    return new RecoSellersNavigatorImpl(zalreVikNavigator, torteNiaNavigator, loginNavigator, context);
  }
}

/*
 * Adapts a Provider of MivaVanNavigator into a Factory for MivaVanActivityContract: get() pulls a
 * navigator from the provider and hands it to newInstance, which calls the contract's constructor.
 */
package fr.ixvator.features.zalrevik.ui.listing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.mivavan.MivaVanNavigator;

import javax.inject.Provider;

/**
 * Builds a MivaVanActivityContract around a MivaVanNavigator; each get() yields a
 * fresh contract with no caching in this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MivaVanActivityContract_Factory implements Factory<MivaVanActivityContract> {
  /**
   * Asked once per get(); whether callers share one navigator depends on how this provider is
   * bound, not on this class.
   */
  public final Provider<MivaVanNavigator> navigatorProvider;

  public MivaVanActivityContract_Factory(
      Provider<MivaVanNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MivaVanActivityContract get() {
    return newInstance(navigatorProvider.get());
  }

  public static MivaVanActivityContract_Factory create(
      Provider<MivaVanNavigator> navigatorProvider) {
    return new MivaVanActivityContract_Factory(navigatorProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a navigator.
   */
  public static MivaVanActivityContract newInstance(
      MivaVanNavigator navigator) {
    return new MivaVanActivityContract(navigator);
  }
}

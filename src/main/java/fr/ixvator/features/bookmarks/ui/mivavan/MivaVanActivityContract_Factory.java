/*
 * Builds MivaVanActivityContract objects for Dagger by resolving a MivaVanNavigator provider on
 * each get() and passing the navigator to newInstance. create wraps a provider in a new factory.
 * newInstance can be called directly with a navigator already in hand.
 */
package fr.ixvator.features.bookmarks.ui.mivavan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.mivavan.MivaVanNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MivaVanActivityContract_Factory implements Factory<MivaVanActivityContract> {
  public final Provider<MivaVanNavigator> navigatorProvider;

  public MivaVanActivityContract_Factory(
      Provider<MivaVanNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MivaVanActivityContract get() {
    // Nothing is cached here, so two get() calls construct two contracts even when the navigator
    // provider returns the same instance.
    return newInstance(navigatorProvider.get());
  }

  public static MivaVanActivityContract_Factory create(
      Provider<MivaVanNavigator> navigatorProvider) {
    return new MivaVanActivityContract_Factory(navigatorProvider);
  }

  public static MivaVanActivityContract newInstance(MivaVanNavigator navigator) {
    return new MivaVanActivityContract(navigator);
  }
}

/*
 * Supplies MapSearchActivityResultContract instances to Dagger. get() pulls a MapSearchNavigator
 * from the stored provider and passes it to newInstance, which calls the contract's constructor.
 */
package fr.ixvator.features.mapsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSearchActivityResultContract_Factory implements Factory<MapSearchActivityResultContract> {
  public final Provider<MapSearchNavigator> navigatorProvider;

  public MapSearchActivityResultContract_Factory(Provider<MapSearchNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MapSearchActivityResultContract get() {
    // The provider is asked on every call, so whether the navigator is shared or fresh depends on
    // how that provider is scoped.
    return newInstance(navigatorProvider.get());
  }

  public static MapSearchActivityResultContract_Factory create(
      Provider<MapSearchNavigator> navigatorProvider) {
    return new MapSearchActivityResultContract_Factory(navigatorProvider);
  }

  public static MapSearchActivityResultContract newInstance(MapSearchNavigator navigator) {
    return new MapSearchActivityResultContract(navigator);
  }
}

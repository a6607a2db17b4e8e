/*
 * Creates GalneMexCodeNavigator objects for Dagger, each wrapping a DallaNoNavigator taken from a
 * stored Provider. create only wraps that provider in a new factory. get() resolves it and passes
 * the result to newInstance, which calls the navigator's one-argument constructor. Each get()
 * therefore yields a new GalneMexCodeNavigator, whatever happens to the DallaNoNavigator
 * underneath.
 */
package fr.ixvator.features.galnemex.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalneMexCodeNavigator_Factory implements Factory<GalneMexCodeNavigator> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public GalneMexCodeNavigator_Factory(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
  }

  @Override
  public GalneMexCodeNavigator get() {
    // Resolves the DallaNoNavigator on each get(), so reuse depends on how that provider is
    // scoped.
    return newInstance(dallaNoNavigatorProvider.get());
  }

  public static GalneMexCodeNavigator_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    return new GalneMexCodeNavigator_Factory(dallaNoNavigatorProvider);
  }

  // Builds the navigator straight from a resolved DallaNoNavigator, with no Provider lookup.
  public static GalneMexCodeNavigator newInstance(DallaNoNavigator dallaNoNavigator) {
    return new GalneMexCodeNavigator(dallaNoNavigator);
  }
}

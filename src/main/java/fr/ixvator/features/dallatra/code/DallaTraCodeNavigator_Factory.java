/*
 * Builds DallaTraCodeNavigator for Dagger around a DallaNoNavigator taken from the one stored
 * provider. create wraps a given provider in a new factory, and newInstance builds the navigator
 * directly from a DallaNoNavigator already in hand.
 */
package fr.ixvator.features.dallatra.code;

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
    "KotlinInternalInJava"
})
public final class DallaTraCodeNavigator_Factory implements Factory<DallaTraCodeNavigator> {
  // The dependency is kept as a Provider rather than a resolved value, so it is looked up at each
  // get() and not when the factory is built.
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public DallaTraCodeNavigator_Factory(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
  }

  @Override
  public DallaTraCodeNavigator get() {
    // Resolves the code navigator on every get() and wraps it in a new
    // DallaTraCodeNavigator.
    return newInstance(dallaNoNavigatorProvider.get());
  }

  public static DallaTraCodeNavigator_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider) {
    return new DallaTraCodeNavigator_Factory(dallaNoNavigatorProvider);
  }

  public static DallaTraCodeNavigator newInstance(DallaNoNavigator dallaNoNavigator) {
    return new DallaTraCodeNavigator(dallaNoNavigator);
  }
}

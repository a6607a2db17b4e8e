/*
 * Supplies PersonalDataNavigator objects to Dagger, each built around a Configuration. The factory
 * keeps a Provider and asks it for a Configuration on every get(), so whether navigators share one
 * Configuration depends on how that Provider is bound.
 */
package fr.ixvator.navigation.legals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalDataNavigator_Factory implements Factory<PersonalDataNavigator> {
  private final Provider<Configuration> configurationProvider;

  public PersonalDataNavigator_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PersonalDataNavigator get() {
    return newInstance(configurationProvider.get());
  }

  public static PersonalDataNavigator_Factory create(
      Provider<Configuration> configurationProvider) {
    // Returns a new factory on each call instead of a shared one, because every instance carries
    // its own provider.
    return new PersonalDataNavigator_Factory(configurationProvider);
  }

  public static PersonalDataNavigator newInstance(Configuration configuration) {
    return new PersonalDataNavigator(configuration);
  }
}

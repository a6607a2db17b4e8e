/*
 * Builds MeldeVikActivityViewModelOld instances for Dagger from a SavedStateHandle provider and a
 * Configuration provider. create and the constructor only store the two providers. Each get() call
 * reads both providers, handle first, and passes the values to newInstance, which calls the view
 * model constructor. newInstance takes ready values, so a view model can also be built with chosen
 * dependencies and no providers.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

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
public final class MeldeVikActivityViewModelOld_Factory implements Factory<MeldeVikActivityViewModelOld> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Configuration> configurationProvider;

  public MeldeVikActivityViewModelOld_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MeldeVikActivityViewModelOld get() {
    // Returns a new view model on every call, because the factory keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get(), configurationProvider.get());
  }

  public static MeldeVikActivityViewModelOld_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Configuration> configurationProvider) {
    return new MeldeVikActivityViewModelOld_Factory(savedStateHandleProvider, configurationProvider);
  }

  public static MeldeVikActivityViewModelOld newInstance(SavedStateHandle savedStateHandle,
      Configuration configuration) {
    return new MeldeVikActivityViewModelOld(savedStateHandle, configuration);
  }
}

/*
 * Builds SynoZoShareNumberplateViewModel instances from a single SavedStateHandle provider. create
 * wraps the provider in a new factory. get() resolves the handle and passes it to newInstance,
 * which calls the view model constructor.
 */
package fr.ixvator.features.synozo.ui.result.legal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SynoZoShareNumberplateViewModel_Factory implements Factory<SynoZoShareNumberplateViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public SynoZoShareNumberplateViewModel_Factory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public SynoZoShareNumberplateViewModel get() {
    // The handle is fetched on every call rather than cached, so each view model gets whatever
    // handle the provider returns at that moment.
    return newInstance(handleProvider.get());
  }

  // Each call makes a new factory because the factory holds a provider, unlike the shared single
  // instances used by the factories without dependencies.
  public static SynoZoShareNumberplateViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new SynoZoShareNumberplateViewModel_Factory(handleProvider);
  }

  public static SynoZoShareNumberplateViewModel newInstance(SavedStateHandle handle) {
    return new SynoZoShareNumberplateViewModel(handle);
  }
}

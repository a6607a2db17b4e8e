/*
 * Supplies DorbeNexListViewModel.Factory instances built around an InfoTracker. create only stores
 * the tracker provider. Each get resolves that provider and delegates to newInstance, which calls
 * the Factory constructor.
 */
package fr.ixvator.features.dorbenex.info.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dorbenex.info.tracking.InfoTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DorbeNexListViewModel_Factory_Factory implements Factory<DorbeNexListViewModel.Factory> {
  private final Provider<InfoTracker> infoTrackerProvider;

  public DorbeNexListViewModel_Factory_Factory(
      Provider<InfoTracker> infoTrackerProvider) {
    this.infoTrackerProvider = infoTrackerProvider;
  }

  @Override
  public DorbeNexListViewModel.Factory get() {
    // Nothing is cached here: every get builds a fresh Factory and resolves the tracker again.
    return newInstance(infoTrackerProvider.get());
  }

  public static DorbeNexListViewModel_Factory_Factory create(
      Provider<InfoTracker> infoTrackerProvider) {
    return new DorbeNexListViewModel_Factory_Factory(infoTrackerProvider);
  }

  public static DorbeNexListViewModel.Factory newInstance(InfoTracker infoTracker) {
    return new DorbeNexListViewModel.Factory(infoTracker);
  }
}

/*
 * Builds ResumesManagementTracking objects from a TealiumTagger provider for Dagger. get calls the
 * provider and returns a new tracking object on every call, so nothing is cached here. create only
 * wraps a provider, and newResumesManagementTracking builds directly from a tagger the caller
 * already has.
 */
package fr.ixvator.feature.account.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class ResumesManagementTracking_Factory implements Factory<ResumesManagementTracking> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public ResumesManagementTracking_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public ResumesManagementTracking get() {
    return new ResumesManagementTracking(tealiumTaggerProvider.get());
  }

  public static ResumesManagementTracking_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new ResumesManagementTracking_Factory(tealiumTaggerProvider);
  }

  public static ResumesManagementTracking newResumesManagementTracking(TealiumTagger tealiumTagger) {
    return new ResumesManagementTracking(tealiumTagger);
  }
}

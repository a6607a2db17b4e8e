/*
 * Builds VacationRentalTracker instances. The factory keeps only the tagger provider, and every
 * get() asks that provider for a tagger and constructs a new tracker around it. Whether the tagger
 * is reused depends on the provider, not on this class.
 */
package fr.ixvator.feature.p2p.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class VacationRentalTracker_Factory implements Factory<VacationRentalTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public VacationRentalTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public VacationRentalTracker get() {
    return newVacationRentalTracker(tealiumTaggerProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no tagger is requested until get() runs.
   */
  public static VacationRentalTracker_Factory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new VacationRentalTracker_Factory(tealiumTaggerProvider);
  }

  public static VacationRentalTracker newVacationRentalTracker(TealiumTagger tealiumTagger) {
    return new VacationRentalTracker(tealiumTagger);
  }
}

/*
 * Builds LegalInfoViewModel.Factory objects for Dagger. get() takes a repository and a tracking
 * tagger from the two providers at call time and passes them to newFactory, which calls the
 * constructor directly.
 */
package fr.ixvator.dorbenex.legalinformation;

import dagger.internal.Factory;

import fr.ixvator.dorbenex.repository.PracticalInfoRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LegalInfoViewModel_Factory_Factory implements Factory<LegalInfoViewModel.Factory> {
  private final Provider<PracticalInfoRepository> practicalInfoRepositoryProvider;

  private final Provider<TealiumTagger> tealiumProvider;

  public LegalInfoViewModel_Factory_Factory(
      Provider<PracticalInfoRepository> practicalInfoRepositoryProvider,
      Provider<TealiumTagger> tealiumProvider) {
    this.practicalInfoRepositoryProvider = practicalInfoRepositoryProvider;
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public LegalInfoViewModel.Factory get() {
    // Each get() asks both providers again, repository first, so whether repeated calls share
    // dependencies depends only on how those providers are scoped.
    return newFactory(practicalInfoRepositoryProvider.get(), tealiumProvider.get());
  }

  public static LegalInfoViewModel_Factory_Factory create(
      Provider<PracticalInfoRepository> practicalInfoRepositoryProvider,
      Provider<TealiumTagger> tealiumProvider) {
    return new LegalInfoViewModel_Factory_Factory(practicalInfoRepositoryProvider, tealiumProvider);
  }

  public static LegalInfoViewModel.Factory newFactory(
      PracticalInfoRepository practicalInfoRepository, TealiumTagger tealium) {
    return new LegalInfoViewModel.Factory(practicalInfoRepository, tealium);
  }
}

/*
 * Builds CreatePartAccountTracker objects from an AdjustManager provider and a DomainTagger
 * provider. get() queries both, adjust manager first, and passes the results to newInstance. Each
 * call constructs a new tracker because nothing is cached here.
 */
package fr.ixvator.features.createpartaccount.ui.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.tracking.adjust.AdjustManager;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreatePartAccountTracker_Factory implements Factory<CreatePartAccountTracker> {
  private final Provider<AdjustManager> adjustManagerProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  public CreatePartAccountTracker_Factory(Provider<AdjustManager> adjustManagerProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public CreatePartAccountTracker get() {
    // If adjustManagerProvider.get() throws, the tagger provider is never queried.
    return newInstance(adjustManagerProvider.get(), domainTaggerProvider.get());
  }

  public static CreatePartAccountTracker_Factory create(
      Provider<AdjustManager> adjustManagerProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    return new CreatePartAccountTracker_Factory(adjustManagerProvider, domainTaggerProvider);
  }

  // Usable directly with ready instances, bypassing both providers.
  public static CreatePartAccountTracker newInstance(AdjustManager adjustManager,
      DomainTagger domainTagger) {
    return new CreatePartAccountTracker(adjustManager, domainTagger);
  }
}

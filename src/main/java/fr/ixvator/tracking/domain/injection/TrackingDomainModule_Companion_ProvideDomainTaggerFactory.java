/*
 * Supplies the DomainTagger binding by delegating to
 * TrackingDomainModule.Companion.provideDomainTagger. Both candidate implementations, legacy and
 * current, are passed as Lazy wrappers, so neither is constructed unless the module code calls get
 * on its wrapper, and each wrapper builds its value at most once.
 */
package fr.ixvator.tracking.domain.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.tracking.domain.DomainTaggerImpl;
import fr.ixvator.tracking.domain.LegacyDomainTaggerImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackingDomainModule_Companion_ProvideDomainTaggerFactory implements Factory<DomainTagger> {
  /**
   * This is held as a plain provider, and laziness is added only when get wraps it.
   */
  private final Provider<LegacyDomainTaggerImpl> legacyDomainTaggerProvider;

  private final Provider<DomainTaggerImpl> domainTaggerImplProvider;

  public TrackingDomainModule_Companion_ProvideDomainTaggerFactory(
      Provider<LegacyDomainTaggerImpl> legacyDomainTaggerProvider,
      Provider<DomainTaggerImpl> domainTaggerImplProvider) {
    this.legacyDomainTaggerProvider = legacyDomainTaggerProvider;
    this.domainTaggerImplProvider = domainTaggerImplProvider;
  }

  @Override
  public DomainTagger get() {
    // New Lazy wrappers are made on every get, so repeated calls do not share an already built
    // implementation between the taggers they return.
    return provideDomainTagger(DoubleCheck.lazy(legacyDomainTaggerProvider), DoubleCheck.lazy(domainTaggerImplProvider));
  }

  public static TrackingDomainModule_Companion_ProvideDomainTaggerFactory create(
      Provider<LegacyDomainTaggerImpl> legacyDomainTaggerProvider,
      Provider<DomainTaggerImpl> domainTaggerImplProvider) {
    return new TrackingDomainModule_Companion_ProvideDomainTaggerFactory(legacyDomainTaggerProvider, domainTaggerImplProvider);
  }

  public static DomainTagger provideDomainTagger(Lazy<LegacyDomainTaggerImpl> legacyDomainTagger,
      Lazy<DomainTaggerImpl> domainTaggerImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(TrackingDomainModule.Companion.provideDomainTagger(legacyDomainTagger, domainTaggerImpl));
  }
}

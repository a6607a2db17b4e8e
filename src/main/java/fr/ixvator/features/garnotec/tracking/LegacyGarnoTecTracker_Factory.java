/*
 * Dagger factory that builds LegacyGarnoTecTracker from two providers. On every call, get pulls a
 * DomainTagger and an OriginModel from the providers and passes them to newInstance, so this class
 * caches no tracker. create wraps the providers, and newInstance builds a tracker from values
 * already resolved.
 */
package fr.ixvator.features.garnotec.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.garnotec.model.OriginModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyGarnoTecTracker_Factory implements Factory<LegacyGarnoTecTracker> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public final Provider<OriginModel> originProvider;

  public LegacyGarnoTecTracker_Factory(Provider<DomainTagger> domainTaggerProvider,
      Provider<OriginModel> originProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
    this.originProvider = originProvider;
  }

  @Override
  public LegacyGarnoTecTracker get() {
    // Each call queries both providers in constructor-argument order, so whether instances are
    // shared depends on the providers' own scoping.
    return newInstance(domainTaggerProvider.get(), originProvider.get());
  }

  public static LegacyGarnoTecTracker_Factory create(
      Provider<DomainTagger> domainTaggerProvider, Provider<OriginModel> originProvider) {
    return new LegacyGarnoTecTracker_Factory(domainTaggerProvider, originProvider);
  }

  public static LegacyGarnoTecTracker newInstance(DomainTagger domainTagger,
      OriginModel origin) {
    return new LegacyGarnoTecTracker(domainTagger, origin);
  }
}

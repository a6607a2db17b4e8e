/*
 * Creates SearchFormTracker instances for Dagger from a DomainTagger provider. The provider is
 * kept from the constructor or from create(). Each get() asks the provider for a tagger and passes
 * it to newInstance, which calls the tracker's constructor directly.
 */
package fr.ixvator.libraries.searchfilterscompose.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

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
public final class SearchFormTracker_Factory implements Factory<SearchFormTracker> {
  public final Provider<DomainTagger> taggerProvider;

  public SearchFormTracker_Factory(Provider<DomainTagger> taggerProvider) {
    this.taggerProvider = taggerProvider;
  }

  @Override
  public SearchFormTracker get() {
    return newInstance(taggerProvider.get());
  }

  public static SearchFormTracker_Factory create(Provider<DomainTagger> taggerProvider) {
    return new SearchFormTracker_Factory(taggerProvider);
  }

  // Lets a caller build a tracker from a tagger it already holds, with no provider involved.
  public static SearchFormTracker newInstance(DomainTagger tagger) {
    return new SearchFormTracker(tagger);
  }
}

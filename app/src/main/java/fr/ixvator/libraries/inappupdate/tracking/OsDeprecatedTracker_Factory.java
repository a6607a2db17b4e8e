/*
 * Produces OsDeprecatedTracker instances for Dagger by resolving a DomainTagger from its provider
 * inside get() and passing it to the tracker constructor. It records no scope and keeps no
 * instance, so repeated get() calls return distinct trackers.
 */
package fr.ixvator.libraries.inappupdate.tracking;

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
    "KotlinInternalInJava",
    "cast"
})
public final class OsDeprecatedTracker_Factory implements Factory<OsDeprecatedTracker> {
  // Only read inside get(), so the provider may be wired before any tagger exists.
  public final Provider<DomainTagger> domainProvider;

  public OsDeprecatedTracker_Factory(Provider<DomainTagger> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public OsDeprecatedTracker get() {
    return newInstance(domainProvider.get());
  }

  public static OsDeprecatedTracker_Factory create(Provider<DomainTagger> domainProvider) {
    return new OsDeprecatedTracker_Factory(domainProvider);
  }

  // Direct construction path that skips the provider lookup.
  public static OsDeprecatedTracker newInstance(DomainTagger domainTagger) {
    return new OsDeprecatedTracker(domainTagger);
  }
}

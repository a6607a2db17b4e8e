/*
 * Creates AccountCreationTrackerImpl instances for Dagger, taking a DomainTagger from an injected
 * provider each time an instance is needed and passing it to the constructor.
 */
package fr.ixvator.libraries.accountcore.tracking;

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
public final class AccountCreationTrackerImpl_Factory implements Factory<AccountCreationTrackerImpl> {
  // Read again on every get(), so the provider alone decides whether successive trackers share one
  // tagger.
  private final Provider<DomainTagger> domainTaggerProvider;

  public AccountCreationTrackerImpl_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public AccountCreationTrackerImpl get() {
    // Returns a new tracker on every call; this factory does no caching itself.
    return newInstance(domainTaggerProvider.get());
  }

  public static AccountCreationTrackerImpl_Factory create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new AccountCreationTrackerImpl_Factory(domainTaggerProvider);
  }

  // Usable without a factory, for example when a DomainTagger is already at hand.
  public static AccountCreationTrackerImpl newInstance(DomainTagger domainTagger) {
    return new AccountCreationTrackerImpl(domainTagger);
  }
}

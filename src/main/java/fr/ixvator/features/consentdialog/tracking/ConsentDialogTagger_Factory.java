/*
 * Builds a ConsentDialogTagger around a DomainTagger. create only stores the provider, so no
 * DomainTagger is requested until get runs. get then resolves one from the provider and passes it
 * to newInstance, yielding a new tagger on every call.
 */
package fr.ixvator.features.consentdialog.tracking;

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
public final class ConsentDialogTagger_Factory implements Factory<ConsentDialogTagger> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public ConsentDialogTagger_Factory(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public ConsentDialogTagger get() {
    return newInstance(domainTaggerProvider.get());
  }

  public static ConsentDialogTagger_Factory create(Provider<DomainTagger> domainTaggerProvider) {
    return new ConsentDialogTagger_Factory(domainTaggerProvider);
  }

  // Lets callers that already hold a DomainTagger construct the tagger without going through a
  // provider.
  public static ConsentDialogTagger newInstance(DomainTagger domainTagger) {
    return new ConsentDialogTagger(domainTagger);
  }
}

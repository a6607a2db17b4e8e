/*
 * Sets the bottom sheet's tracking field from a provider. injectMembers pulls one DomainTagger per
 * call and hands it to the static setter, which is public so the field can be set without an
 * injector instance.
 */
package fr.ixvator.features.searchresultmainlisting.lanrovik;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanroVikBottomSheet_MembersInjector implements MembersInjector<LanroVikBottomSheet> {
  public final Provider<DomainTagger> domainTaggerProvider;

  public LanroVikBottomSheet_MembersInjector(Provider<DomainTagger> domainTaggerProvider) {
    this.domainTaggerProvider = domainTaggerProvider;
  }

  public static MembersInjector<LanroVikBottomSheet> create(
      Provider<DomainTagger> domainTaggerProvider) {
    return new LanroVikBottomSheet_MembersInjector(domainTaggerProvider);
  }

  @Override
  public void injectMembers(LanroVikBottomSheet instance) {
    // The provider is resolved at injection time, not at construction, so the tagger's binding
    // decides whether a shared or a fresh instance is used.
    injectDomainTagger(instance, domainTaggerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.searchresultmainlisting.lanrovik.LanroVikBottomSheet.domainTagger")
  public static void injectDomainTagger(LanroVikBottomSheet instance,
      DomainTagger domainTagger) {
    instance.domainTagger = domainTagger;
  }
}

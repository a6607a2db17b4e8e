/*
 * Fills two fields of an existing LostPasswordDialogFragment: injectMembers resolves an EventBus
 * and a DomainTagger from their providers and writes them through the static injectEventBus and
 * injectDomainTagger helpers. The fragment itself is created elsewhere, and until injectMembers
 * runs, its eventBus and domainTagger fields keep whatever they held before.
 */
package fr.ixvator.features.legacy.login.ui.lostpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LostPasswordDialogFragment_MembersInjector implements MembersInjector<LostPasswordDialogFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  public LostPasswordDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.domainTaggerProvider = domainTaggerProvider;
  }

  public static MembersInjector<LostPasswordDialogFragment> create(
      Provider<EventBus> eventBusProvider, Provider<DomainTagger> domainTaggerProvider) {
    return new LostPasswordDialogFragment_MembersInjector(eventBusProvider, domainTaggerProvider);
  }

  // The event bus is assigned first, then the tagger. Each provider is queried once per call, so
  // calling this again assigns freshly fetched values.
  @Override
  public void injectMembers(LostPasswordDialogFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDomainTagger(instance, domainTaggerProvider.get());
  }

  // Plain field write with no null check, so passing null leaves the field null. The annotation
  // records which field is the target.
  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.lostpassword.LostPasswordDialogFragment.eventBus")
  public static void injectEventBus(LostPasswordDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("fr.ixvator.features.legacy.login.ui.lostpassword.LostPasswordDialogFragment.domainTagger")
  public static void injectDomainTagger(LostPasswordDialogFragment instance,
      DomainTagger domainTagger) {
    instance.domainTagger = domainTagger;
  }
}

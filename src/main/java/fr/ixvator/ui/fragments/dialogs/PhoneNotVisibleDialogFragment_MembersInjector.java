/*
 * Fills the three @Inject fields of PhoneNotVisibleDialogFragment from one Provider each.
 * injectMembers takes one value from each provider and assigns the event bus, the reference
 * repository and the tagger, in that order, through the static setters. The setters write the
 * package-private fields directly, which needs this class to sit in the fragment's package.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhoneNotVisibleDialogFragment_MembersInjector implements MembersInjector<PhoneNotVisibleDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  /**
   * The three providers are kept as given, and no value is fetched until injectMembers runs.
   */
  public PhoneNotVisibleDialogFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
  }

  /**
   * Factory that takes the same three providers in the same order as the constructor.
   */
  public static MembersInjector<PhoneNotVisibleDialogFragment> create(
      Provider<EventBus> mEventBusProvider, Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {
    return new PhoneNotVisibleDialogFragment_MembersInjector(mEventBusProvider, mReferenceRepositoryProvider, mTealiumTaggerProvider);
  }

  @Override
  public void injectMembers(PhoneNotVisibleDialogFragment instance) {
    // Each call pulls a new value from its provider, so injecting twice asks the providers twice.
    injectMEventBus(instance, mEventBusProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
  }

  /**
   * Each static setter can also be called alone to replace one dependency without using the
   * providers.
   */
  public static void injectMEventBus(PhoneNotVisibleDialogFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMReferenceRepository(PhoneNotVisibleDialogFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMTealiumTagger(PhoneNotVisibleDialogFragment instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }
}

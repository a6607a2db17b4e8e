/*
 * Fills six dependency fields of an advanced-search fragment from providers held since
 * construction: a search use case, an ad-count presenter, a reference repository, a tagger, a Gson
 * instance and an event bus. injectMembers() asks each provider for a value at call time and
 * assigns it through one static setter per field. The subclass injector reuses these static
 * setters, so a new field needs a provider, a setter and a call in both injectors.
 */
package fr.ixvator.ui.fragments.search;

import com.google.gson.Gson;

import dagger.MembersInjector;

import fr.ixvator.presenter.AdCountPresenter;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractAdvancedSearchFragment_MembersInjector
    implements MembersInjector<AbstractAdvancedSearchFragment> {
  /**
   * One provider per injected field; each is queried anew on every injectMembers call, so whether
   * instances are shared depends on the provider.
   */
  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<AdCountPresenter> mAdCountPresenterProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  public AbstractAdvancedSearchFragment_MembersInjector(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<AdCountPresenter> mAdCountPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mAdCountPresenterProvider = mAdCountPresenterProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.gsonProvider = gsonProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AbstractAdvancedSearchFragment> create(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<AdCountPresenter> mAdCountPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<Gson> gsonProvider,
      Provider<EventBus> mEventBusProvider) {
    return new AbstractAdvancedSearchFragment_MembersInjector(
        mOldSearchUseCaseProvider,
        mAdCountPresenterProvider,
        mReferenceRepositoryProvider,
        mTealiumTaggerProvider,
        gsonProvider,
        mEventBusProvider);
  }

  @Override
  public void injectMembers(AbstractAdvancedSearchFragment instance) {
    // Fields are assigned in this fixed order; a provider that throws leaves all later fields
    // unset.
    injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    injectMAdCountPresenter(instance, mAdCountPresenterProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the value is stored as
   * given, null included.
   */
  public static void injectMOldSearchUseCase(
      AbstractAdvancedSearchFragment instance, OldSearchUseCase mOldSearchUseCase) {
    instance.mOldSearchUseCase = mOldSearchUseCase;
  }

  public static void injectMAdCountPresenter(
      AbstractAdvancedSearchFragment instance, AdCountPresenter mAdCountPresenter) {
    instance.mAdCountPresenter = mAdCountPresenter;
  }

  public static void injectMReferenceRepository(
      AbstractAdvancedSearchFragment instance, ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMTealiumTagger(
      AbstractAdvancedSearchFragment instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectGson(AbstractAdvancedSearchFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMEventBus(AbstractAdvancedSearchFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}

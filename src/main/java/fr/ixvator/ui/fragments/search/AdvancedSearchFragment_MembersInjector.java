/*
 * Injects the same six dependencies into the concrete advanced-search fragment as its parent's
 * injector does, holding one provider per field. injectMembers() does not assign the fields
 * itself: it draws a value from each provider and passes it to the parent injector's static
 * setters. As a result, the fields live on the parent type and are set in the parent's order.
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

public final class AdvancedSearchFragment_MembersInjector implements MembersInjector<AdvancedSearchFragment> {
  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<AdCountPresenter> mAdCountPresenterProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  public AdvancedSearchFragment_MembersInjector(Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<AdCountPresenter> mAdCountPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider, Provider<Gson> gsonProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mAdCountPresenterProvider = mAdCountPresenterProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.gsonProvider = gsonProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Builds an injector from providers given in the same order as the constructor parameters.
   */
  public static MembersInjector<AdvancedSearchFragment> create(Provider<OldSearchUseCase> mOldSearchUseCaseProvider, Provider<AdCountPresenter> mAdCountPresenterProvider, Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<TealiumTagger> mTealiumTaggerProvider, Provider<Gson> gsonProvider, Provider<EventBus> mEventBusProvider) {
    return new AdvancedSearchFragment_MembersInjector(mOldSearchUseCaseProvider, mAdCountPresenterProvider, mReferenceRepositoryProvider, mTealiumTaggerProvider, gsonProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(AdvancedSearchFragment instance) {
    // Each provider is called once per injection; an exception from one stops the remaining calls
    // and leaves the later fields unset.
    AbstractAdvancedSearchFragment_MembersInjector.injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMAdCountPresenter(instance, mAdCountPresenterProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}

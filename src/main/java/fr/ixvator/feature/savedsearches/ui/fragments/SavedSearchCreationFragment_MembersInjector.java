/*
 * Injects SavedSearchCreationFragment through Dagger's MembersInjector. It keeps one Provider per
 * dependency and calls each provider's get() once per injectMembers call. The six fields declared
 * by the search fragment superclass are set through that class's static inject methods, and the
 * fragment's own mPresenter and mAppFlyerManager are set through the two static setters here.
 * These setters assign the package-private fields directly, which is possible only because this
 * class is in the fragment's package.
 */
package fr.ixvator.feature.savedsearches.ui.fragments;

import com.google.gson.Gson;

import dagger.MembersInjector;

import fr.ixvator.feature.savedsearches.contract.SavedSearchCreationContract;
import fr.ixvator.presenter.AdCountPresenter;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.ui.fragments.search.AbstractAdvancedSearchFragment_MembersInjector;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedSearchCreationFragment_MembersInjector implements MembersInjector<SavedSearchCreationFragment> {
  /**
   * Providers, not instances, are held, so each injection obtains values at that moment and any
   * scoping is left to the provider.
   */
  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<AdCountPresenter> mAdCountPresenterProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SavedSearchCreationContract.Presenter> mPresenterProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  /**
   * The parameter order must match both create and the order the providers are passed in.
   */
  public SavedSearchCreationFragment_MembersInjector(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<AdCountPresenter> mAdCountPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider, Provider<Gson> gsonProvider,
      Provider<EventBus> mEventBusProvider, Provider<SavedSearchCreationContract.Presenter> mPresenterProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider) {
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mAdCountPresenterProvider = mAdCountPresenterProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.gsonProvider = gsonProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
  }

  /**
   * Static entry point; it only wraps the providers in a new injector and resolves nothing yet.
   */
  public static MembersInjector<SavedSearchCreationFragment> create(
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<AdCountPresenter> mAdCountPresenterProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider, Provider<Gson> gsonProvider,
      Provider<EventBus> mEventBusProvider, Provider<SavedSearchCreationContract.Presenter> mPresenterProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider) {
    return new SavedSearchCreationFragment_MembersInjector(mOldSearchUseCaseProvider, mAdCountPresenterProvider, mReferenceRepositoryProvider, mTealiumTaggerProvider, gsonProvider, mEventBusProvider, mPresenterProvider, mAppFlyerManagerProvider);
  }

  @Override
  public void injectMembers(SavedSearchCreationFragment instance) {
    // The superclass fields are filled first, then this fragment's own, so all fields are set when
    // injectMembers returns.
    AbstractAdvancedSearchFragment_MembersInjector.injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMAdCountPresenter(instance, mAdCountPresenterProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    AbstractAdvancedSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    // The presenter comes from the provider given at creation; the fragment attaches it later in
    // onCreate.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
  }

  /**
   * Plain field assignment, usable on its own for setting one field, for example in a test.
   */
  public static void injectMPresenter(SavedSearchCreationFragment instance,
      SavedSearchCreationContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAppFlyerManager(SavedSearchCreationFragment instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }
}

/*
 * Injects three fields of SearchActivity: the fragment dispatching injector, the presenter and the
 * reference repository. Each value is taken from its stored Provider. injectMembers calls the
 * three static setters in a fixed order, and the setters can also be called directly with
 * instances already in hand.
 */
package fr.ixvator.feature.search.suggestions.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<SearchContract.Presenter> presenterProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs.
   */
  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SearchContract.Presenter> presenterProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SearchContract.Presenter> presenterProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new SearchActivity_MembersInjector(
        androidInjectorProvider,
        presenterProvider,
        referenceRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Every injectMembers call asks each provider again, so whether an activity receives a shared
    // or a fresh instance depends on how that provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReferenceRepository(instance, referenceRepositoryProvider.get());
  }

  /**
   * These setters assign the fields directly, so the target fields on SearchActivity must stay
   * non-private.
   */
  public static void injectAndroidInjector(SearchActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPresenter(SearchActivity instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReferenceRepository(SearchActivity instance,
      ReferenceRepository referenceRepository) {
    instance.referenceRepository = referenceRepository;
  }
}

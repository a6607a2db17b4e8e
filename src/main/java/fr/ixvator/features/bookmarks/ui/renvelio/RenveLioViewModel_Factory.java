/*
 * Creates RenveLioViewModel instances from seven dependencies: a coroutine dispatcher, three
 * trackers, two use cases and a login navigator. The constructor keeps one provider per
 * dependency, get() resolves them and hands them to newInstance, and create is the static route to
 * a new factory. The qualifier metadata names a Dispatcher qualifier, so at least one dependency
 * is chosen by that qualifier rather than by its type alone.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.addecreasedprice.AdDecreasedPriceUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenveLioViewModel_Factory implements Factory<RenveLioViewModel> {
  // The field is named for IO work, but which dispatcher arrives is decided by the qualified
  // binding, not by this field.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<BookmarksTracker> bookmarksTrackerProvider;

  // This is the same use case type that MivaVanAdsViewModel_Factory takes, as is
  // AdDecreasedPriceUseCase below. Changing either type affects both view models.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider;

  public RenveLioViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.adDecreasedPriceUseCaseProvider = adDecreasedPriceUseCaseProvider;
  }

  @Override
  public RenveLioViewModel get() {
    // Resolves all seven providers on every call. The order must match the RenveLioViewModel
    // constructor, and any provider that throws aborts creation.
    return newInstance(ioDispatcherProvider.get(), bookmarksTrackerProvider.get(), renveLioUseCaseProvider.get(), loginNavigatorProvider.get(), zalroRenTrackerProvider.get(), contactTrackerProvider.get(), adDecreasedPriceUseCaseProvider.get());
  }

  // Returns a new factory on every call. This differs from the key-module factories, which share
  // one instance, because this factory holds providers.
  public static RenveLioViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AdDecreasedPriceUseCase> adDecreasedPriceUseCaseProvider) {
    return new RenveLioViewModel_Factory(ioDispatcherProvider, bookmarksTrackerProvider, renveLioUseCaseProvider, loginNavigatorProvider, zalroRenTrackerProvider, contactTrackerProvider, adDecreasedPriceUseCaseProvider);
  }

  // Accepts already resolved dependencies, so the view model can be built without Dagger. The
  // argument order must stay in step with the RenveLioViewModel constructor.
  public static RenveLioViewModel newInstance(CoroutineDispatcher ioDispatcher,
      BookmarksTracker bookmarksTracker, RenveLioUseCaseOld renveLioUseCase,
      LoginNavigator loginNavigator, ZalroRenTracker zalroRenTracker, ContactTracker contactTracker,
      AdDecreasedPriceUseCase adDecreasedPriceUseCase) {
    return new RenveLioViewModel(ioDispatcher, bookmarksTracker, renveLioUseCase, loginNavigator, zalroRenTracker, contactTracker, adDecreasedPriceUseCase);
  }
}

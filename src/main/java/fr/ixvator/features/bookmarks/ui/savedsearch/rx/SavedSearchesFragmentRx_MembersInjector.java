/*
 * Fills the five injectable fields of a SavedSearchesFragmentRx from Dagger providers. The
 * providers are captured once, by the constructor or through create. injectMembers then pulls one
 * value from each provider and hands it to a matching static setter. Each static setter writes
 * straight into the fragment's field, so those fields cannot be private and must stay reachable
 * from this package. Adding, removing or retyping an injected field means updating the fields,
 * constructor, create, injectMembers and setters together.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract;
import fr.ixvator.features.search.SearchActivityResultContract;
import fr.ixvator.features.search.SearchNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SavedSearchesFragmentRx_MembersInjector implements MembersInjector<SavedSearchesFragmentRx> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them anew; whether that
   * yields a shared or a fresh object depends on the provider's binding.
   */
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<SearchNavigator> searchNavigatorProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider;

  public final Provider<SearchActivityResultContract> searchActivityResultContractProvider;

  /**
   * Performs no null checks; a null provider fails, with a NullPointerException, only when
   * injectMembers calls get on it.
   */
  public SavedSearchesFragmentRx_MembersInjector(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<SearchActivityResultContract> searchActivityResultContractProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.mapSearchActivityResultContractProvider = mapSearchActivityResultContractProvider;
    this.searchActivityResultContractProvider = searchActivityResultContractProvider;
  }

  /**
   * Static entry with the same parameter order as the constructor; each call builds a new injector
   * around the given providers.
   */
  public static MembersInjector<SavedSearchesFragmentRx> create(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<MapSearchActivityResultContract> mapSearchActivityResultContractProvider,
      Provider<SearchActivityResultContract> searchActivityResultContractProvider) {
    return new SavedSearchesFragmentRx_MembersInjector(loginNavigatorProvider, searchNavigatorProvider, reviewManagerProvider, mapSearchActivityResultContractProvider, searchActivityResultContractProvider);
  }

  @Override
  public void injectMembers(SavedSearchesFragmentRx instance) {
    // Fields are assigned in this fixed order, login navigator first and search result contract
    // last; a provider that throws stops the sequence and leaves the later fields unset.
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectMapSearchActivityResultContract(instance, mapSearchActivityResultContractProvider.get());
    injectSearchActivityResultContract(instance, searchActivityResultContractProvider.get());
  }

  /**
   * The annotation names the exact target field, so a rename in the fragment must be matched here.
   */
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.savedsearch.rx.SavedSearchesFragmentRx.loginNavigator")
  public static void injectLoginNavigator(SavedSearchesFragmentRx instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.savedsearch.rx.SavedSearchesFragmentRx.searchNavigator")
  public static void injectSearchNavigator(SavedSearchesFragmentRx instance,
      SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.savedsearch.rx.SavedSearchesFragmentRx.reviewManager")
  public static void injectReviewManager(SavedSearchesFragmentRx instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  /**
   * Usable on its own to set this one field without touching the fragment's other injected fields.
   */
  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.savedsearch.rx.SavedSearchesFragmentRx.mapSearchActivityResultContract")
  public static void injectMapSearchActivityResultContract(SavedSearchesFragmentRx instance,
      MapSearchActivityResultContract mapSearchActivityResultContract) {
    instance.mapSearchActivityResultContract = mapSearchActivityResultContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.bookmarks.ui.savedsearch.rx.SavedSearchesFragmentRx.searchActivityResultContract")
  public static void injectSearchActivityResultContract(SavedSearchesFragmentRx instance,
      SearchActivityResultContract searchActivityResultContract) {
    instance.searchActivityResultContract = searchActivityResultContract;
  }
}

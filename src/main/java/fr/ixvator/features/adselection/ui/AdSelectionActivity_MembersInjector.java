/*
 * Fills four fields of an AdSelectionActivity: navigators for ad selection, home and bookmarks,
 * plus an experiment manager. Each dependency comes from a Provider held by the injector.
 * injectMembers pulls one value from each provider and hands it to a static setter that writes the
 * matching field. The static setters can also be called on their own to set a single field without
 * going through the providers.
 */
package fr.ixvator.features.adselection.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.features.adselection.AdSelectionNavigator;
import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.features.home.HomeNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdSelectionActivity_MembersInjector implements MembersInjector<AdSelectionActivity> {
  /**
   * The providers are stored but not read until injectMembers runs, so each injection pass asks
   * them anew. Whether that yields a shared or a fresh object depends on each provider's own
   * scope.
   */
  public final Provider<AdSelectionNavigator> adSelectionNavigatorProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public AdSelectionActivity_MembersInjector(
      Provider<AdSelectionNavigator> adSelectionNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.adSelectionNavigatorProvider = adSelectionNavigatorProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static MembersInjector<AdSelectionActivity> create(
      Provider<AdSelectionNavigator> adSelectionNavigatorProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new AdSelectionActivity_MembersInjector(adSelectionNavigatorProvider, homeNavigatorProvider, bookmarksNavigatorProvider, experimentManagerProvider);
  }

  @Override
  public void injectMembers(AdSelectionActivity instance) {
    // Fields are written in this order, so if a provider throws, the earlier fields stay assigned
    // and the later ones stay unset.
    injectAdSelectionNavigator(instance, adSelectionNavigatorProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The write is a plain
   * assignment with no null check.
   */
  @InjectedFieldSignature("fr.ixvator.features.adselection.ui.AdSelectionActivity.adSelectionNavigator")
  public static void injectAdSelectionNavigator(AdSelectionActivity instance,
      AdSelectionNavigator adSelectionNavigator) {
    instance.adSelectionNavigator = adSelectionNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adselection.ui.AdSelectionActivity.homeNavigator")
  public static void injectHomeNavigator(AdSelectionActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adselection.ui.AdSelectionActivity.bookmarksNavigator")
  public static void injectBookmarksNavigator(AdSelectionActivity instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adselection.ui.AdSelectionActivity.experimentManager")
  public static void injectExperimentManager(AdSelectionActivity instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }
}

/*
 * Populates four fields of ReferrerActivity: the configuration, the home navigator, the bookmarks
 * navigator and a login navigator resolved lazily. The first three are fetched from their
 * providers during injectMembers. The login navigator is wrapped in a Lazy, so its provider is not
 * asked until the activity first calls get on it. Static setters write each field directly, so the
 * fields must be reachable from this package.
 */
package fr.ixvator.features.referral.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.bookmarks.BookmarksNavigator;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReferrerActivity_MembersInjector implements MembersInjector<ReferrerActivity> {
  public final Provider<Configuration> applicationConfigurationProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<BookmarksNavigator> bookmarksNavigatorProvider;

  /**
   * This is a plain Provider despite its name. The Lazy wrapper is built in injectMembers, not
   * stored here.
   */
  public final Provider<LoginNavigator> loginNavigatorLazyProvider;

  public ReferrerActivity_MembersInjector(
      Provider<Configuration> applicationConfigurationProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorLazyProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.bookmarksNavigatorProvider = bookmarksNavigatorProvider;
    this.loginNavigatorLazyProvider = loginNavigatorLazyProvider;
  }

  public static MembersInjector<ReferrerActivity> create(
      Provider<Configuration> applicationConfigurationProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BookmarksNavigator> bookmarksNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorLazyProvider) {
    return new ReferrerActivity_MembersInjector(applicationConfigurationProvider, homeNavigatorProvider, bookmarksNavigatorProvider, loginNavigatorLazyProvider);
  }

  @Override
  public void injectMembers(ReferrerActivity instance) {
    injectApplicationConfiguration(instance, applicationConfigurationProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectBookmarksNavigator(instance, bookmarksNavigatorProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result,
    // even under concurrent access. A new Lazy is built on each injection, so each activity
    // instance keeps its own cached navigator.
    injectLoginNavigatorLazy(instance, DoubleCheck.lazy(loginNavigatorLazyProvider));
  }

  @InjectedFieldSignature("fr.ixvator.features.referral.ui.ReferrerActivity.applicationConfiguration")
  public static void injectApplicationConfiguration(ReferrerActivity instance,
      Configuration applicationConfiguration) {
    instance.applicationConfiguration = applicationConfiguration;
  }

  @InjectedFieldSignature("fr.ixvator.features.referral.ui.ReferrerActivity.homeNavigator")
  public static void injectHomeNavigator(ReferrerActivity instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.referral.ui.ReferrerActivity.bookmarksNavigator")
  public static void injectBookmarksNavigator(ReferrerActivity instance,
      BookmarksNavigator bookmarksNavigator) {
    instance.bookmarksNavigator = bookmarksNavigator;
  }

  /**
   * The setter takes the Lazy itself rather than a navigator. Passing it straight through keeps
   * the navigator unresolved until its first use.
   */
  @InjectedFieldSignature("fr.ixvator.features.referral.ui.ReferrerActivity.loginNavigatorLazy")
  public static void injectLoginNavigatorLazy(ReferrerActivity instance,
      Lazy<LoginNavigator> loginNavigatorLazy) {
    instance.loginNavigatorLazy = loginNavigatorLazy;
  }
}

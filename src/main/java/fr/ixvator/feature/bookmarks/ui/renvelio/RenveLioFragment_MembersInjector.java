/*
 * Assigns a RenveLioContract.Presenter and a ZalroRenNavigator to the matching fields of a
 * RenveLioFragment. create() and the constructor only keep the providers. injectMembers resolves
 * the presenter, then the navigator, and hands each to its static setter, which writes the field
 * directly. Both fields must therefore stay accessible from this package.
 */
package fr.ixvator.feature.bookmarks.ui.renvelio;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;

import javax.inject.Provider;

/**
 * Dagger members injector for RenveLioFragment. Fields are assigned after the fragment is created,
 * so code that runs before injectMembers sees them as null.
 */
public final class RenveLioFragment_MembersInjector implements MembersInjector<RenveLioFragment> {
  private final Provider<RenveLioContract.Presenter> presenterProvider;

  private final Provider<ZalroRenNavigator> zalroRenNavigatorProvider;

  public RenveLioFragment_MembersInjector(Provider<RenveLioContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
  }

  public static MembersInjector<RenveLioFragment> create(
      Provider<RenveLioContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
    return new RenveLioFragment_MembersInjector(presenterProvider, zalroRenNavigatorProvider);
  }

  @Override
  public void injectMembers(RenveLioFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The navigator provider is asked again on every injectMembers call, so repeated injection
    // replaces the field with whatever the provider returns at that time.
    injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
  }

  public static void injectPresenter(RenveLioFragment instance,
      RenveLioContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectZalroRenNavigator(RenveLioFragment instance,
      ZalroRenNavigator zalroRenNavigator) {
    // No null check is made here, so a null navigator is stored as given.
    instance.zalroRenNavigator = zalroRenNavigator;
  }
}

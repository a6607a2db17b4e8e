/*
 * Performs field injection for ZalroRenActivity. It supplies the activity's
 * ZalroRenViewModel.Factory, which injectMembers reads from the stored provider and hands to the
 * static setter. The activity gets this factory only through this path, so injectMembers has to
 * run before the activity reads the field.
 */
package fr.ixvator.feature.contact.ui;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.presenter.ZalroRenViewModel;

import javax.inject.Provider;

public final class ZalroRenActivity_MembersInjector implements MembersInjector<ZalroRenActivity> {
  private final Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider;

  public ZalroRenActivity_MembersInjector(
      Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider) {
    this.zalroRenViewModelFactoryProvider = zalroRenViewModelFactoryProvider;
  }

  public static MembersInjector<ZalroRenActivity> create(
      Provider<ZalroRenViewModel.Factory> zalroRenViewModelFactoryProvider) {
    return new ZalroRenActivity_MembersInjector(zalroRenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZalroRenActivity instance) {
    // A new value is pulled from the provider on every injection, so each injected instance gets
    // whatever the provider returns at that moment.
    injectZalroRenViewModelFactory(instance, zalroRenViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly from this class in the same package, so zalroRenViewModelFactory
   * must stay non-private.
   */
  public static void injectZalroRenViewModelFactory(ZalroRenActivity instance,
      ZalroRenViewModel.Factory zalroRenViewModelFactory) {
    instance.zalroRenViewModelFactory = zalroRenViewModelFactory;
  }
}

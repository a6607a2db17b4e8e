/*
 * Sets the viewModelFactory field of a QuickReplyDialog from a QuickReplyViewModel.Factory
 * provider. injectMembers fetches one value per call and hands it to injectViewModelFactory. Other
 * code can call injectViewModelFactory directly when it already holds a factory.
 */
package fr.ixvator.zalroren.quickreply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickReplyDialog_MembersInjector implements MembersInjector<QuickReplyDialog> {
  private final Provider<QuickReplyViewModel.Factory> viewModelFactoryProvider;

  public QuickReplyDialog_MembersInjector(
      Provider<QuickReplyViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickReplyDialog> create(
      Provider<QuickReplyViewModel.Factory> viewModelFactoryProvider) {
    return new QuickReplyDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickReplyDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(QuickReplyDialog instance,
      QuickReplyViewModel.Factory factory) {
    // This is a direct field write, so the field needs at least package access.
    instance.viewModelFactory = factory;
  }
}

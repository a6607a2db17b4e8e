/*
 * Fills two fields of DeleteAdFragment, its TealiumTagger and its DeleteAdPresenter, from
 * providers. injectMembers sets the tagger first and then the presenter. Each field has its own
 * static method, so either one can also be injected alone.
 */
package fr.ixvator.feature.dashboard.deletion;

import dagger.MembersInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DeleteAdFragment_MembersInjector implements MembersInjector<DeleteAdFragment> {
  private final Provider<TealiumTagger> taggerProvider;

  private final Provider<DeleteAdPresenter> presenterProvider;

  public DeleteAdFragment_MembersInjector(Provider<TealiumTagger> taggerProvider,
      Provider<DeleteAdPresenter> presenterProvider) {
    this.taggerProvider = taggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAdFragment> create(Provider<TealiumTagger> taggerProvider,
      Provider<DeleteAdPresenter> presenterProvider) {
    return new DeleteAdFragment_MembersInjector(taggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAdFragment instance) {
    injectTagger(instance, taggerProvider.get());
    // Each injectMembers call asks the provider for a presenter. Injecting the same fragment twice
    // therefore replaces the field with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectTagger(DeleteAdFragment instance, TealiumTagger tagger) {
    instance.tagger = tagger;
  }

  public static void injectPresenter(DeleteAdFragment instance, DeleteAdPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Injects into a NorroTraDetailsView that already exists instead of creating one. injectMembers
 * asks the provider for a presenter at that moment and hands it to the static injectPresenter,
 * which assigns the view's presenter field directly.
 */
package fr.ixvator.feature.norrotra.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a NorroTraDetailsView; only the presenter field is injected.
 */
public final class NorroTraDetailsView_MembersInjector implements MembersInjector<NorroTraDetailsView> {
  private final Provider<NorroTraContract.Presenter> presenterProvider;

  public NorroTraDetailsView_MembersInjector(
      Provider<NorroTraContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NorroTraDetailsView> create(
      Provider<NorroTraContract.Presenter> presenterProvider) {
    return new NorroTraDetailsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NorroTraDetailsView instance) {
    // A presenter is fetched on each call, so whether two injected views share one presenter
    // depends on how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NorroTraDetailsView instance,
      NorroTraContract.Presenter presenter) {
    // A direct field write, so the view's presenter field must stay non-private for this to
    // compile.
    instance.presenter = presenter;
  }
}

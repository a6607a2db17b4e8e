/*
 * Fills the presenter field of an existing OldNorroTraDetailsView from a presenter provider.
 * injectMembers resolves the provider and delegates to the static injectPresenter, which does the
 * plain field assignment, while create only wraps the provider.
 */
package fr.ixvator.norrotra.oldui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the presenter field of OldNorroTraDetailsView after the view exists, since that view is
 * not built through a constructor here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldNorroTraDetailsView_MembersInjector implements MembersInjector<OldNorroTraDetailsView> {
  private final Provider<OldNorroTraContract.Presenter> presenterProvider;

  public OldNorroTraDetailsView_MembersInjector(
      Provider<OldNorroTraContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OldNorroTraDetailsView> create(
      Provider<OldNorroTraContract.Presenter> presenterProvider) {
    return new OldNorroTraDetailsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OldNorroTraDetailsView instance) {
    // Must run before the view uses presenter, because until then the field keeps its previous
    // value, and calling it again assigns whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.norrotra.oldui.OldNorroTraDetailsView.presenter")
  @SuppressWarnings("deprecation")
  public static void injectPresenter(OldNorroTraDetailsView instance,
      OldNorroTraContract.Presenter presenter) {
    // Direct assignment works only because presenter is reachable from this package, and a null
    // argument is stored as is.
    instance.presenter = presenter;
  }
}

/*
 * Injects a presenter into an existing AttachmentView. injectMembers fetches the presenter from
 * the provider on each call and hands it to the static injectPresenter, which callers can also use
 * directly.
 */
package fr.ixvator.attachment;

import dagger.MembersInjector;

import fr.ixvator.attachment.contract.AttachmentContract;

import javax.inject.Provider;

public final class AttachmentView_MembersInjector implements MembersInjector<AttachmentView> {
  private final Provider<AttachmentContract.Presenter> presenterProvider;

  public AttachmentView_MembersInjector(
      Provider<AttachmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachmentView> create(
      Provider<AttachmentContract.Presenter> presenterProvider) {
    return new AttachmentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachmentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AttachmentView instance, AttachmentContract.Presenter presenter) {
    // This is a direct field write, so the view's presenter field must be visible to this package,
    // and any earlier value is overwritten.
    instance.presenter = presenter;
  }
}

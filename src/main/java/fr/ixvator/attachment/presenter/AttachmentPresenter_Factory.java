/*
 * Builds an AttachmentPresenter from an AttachmentUseCase and an AttachmentTracking, each taken
 * from its own Provider. The create method wraps the two providers in a factory. Its get method
 * asks both providers again and constructs a new presenter on every call, so any sharing of
 * instances depends on the providers passed in. newAttachmentPresenter skips the providers and
 * takes instances that are already built.
 */
package fr.ixvator.attachment.presenter;

import dagger.internal.Factory;

import fr.ixvator.attachment.tracking.AttachmentTracking;
import fr.ixvator.attachment.usecase.AttachmentUseCase;

import javax.inject.Provider;

public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
  private final Provider<AttachmentUseCase> attachmentUseCaseProvider;

  private final Provider<AttachmentTracking> trackingProvider;

  public AttachmentPresenter_Factory(Provider<AttachmentUseCase> attachmentUseCaseProvider,
      Provider<AttachmentTracking> trackingProvider) {
    this.attachmentUseCaseProvider = attachmentUseCaseProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public AttachmentPresenter get() {
    // Arguments are fetched in the constructor's order: use case first, then tracking.
    return new AttachmentPresenter(attachmentUseCaseProvider.get(), trackingProvider.get());
  }

  public static AttachmentPresenter_Factory create(
      Provider<AttachmentUseCase> attachmentUseCaseProvider,
      Provider<AttachmentTracking> trackingProvider) {
    return new AttachmentPresenter_Factory(attachmentUseCaseProvider, trackingProvider);
  }

  public static AttachmentPresenter newAttachmentPresenter(AttachmentUseCase attachmentUseCase,
      AttachmentTracking tracking) {
    return new AttachmentPresenter(attachmentUseCase, tracking);
  }
}

/*
 * Dagger factory that builds AttachmentTracking by calling the static AttachmentModule provider
 * method with a TealiumTagger taken from its provider on every get(). Unlike the Companion
 * variant, it holds no module instance.
 */
package fr.ixvator.attachment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.attachment.tracking.AttachmentTracking;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AttachmentModule_ProvideAttachmentTracking$Attachment_releaseFactory implements Factory<AttachmentTracking> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public AttachmentModule_ProvideAttachmentTracking$Attachment_releaseFactory(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public AttachmentTracking get() {
    return proxyProvideAttachmentTracking$Attachment_release(tealiumTaggerProvider.get());
  }

  public static AttachmentModule_ProvideAttachmentTracking$Attachment_releaseFactory create(
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new AttachmentModule_ProvideAttachmentTracking$Attachment_releaseFactory(tealiumTaggerProvider);
  }

  public static AttachmentTracking proxyProvideAttachmentTracking$Attachment_release(
      TealiumTagger tealiumTagger) {
    // A null return from the module method triggers a NullPointerException carrying this message,
    // so callers of get() receive either a value or an exception.
    return Preconditions.checkNotNull(AttachmentModule.provideAttachmentTracking$Attachment_release(tealiumTagger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

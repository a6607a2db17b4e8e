/*
 * Dagger factory for AttachmentTracking that calls the provider method on an
 * AttachmentModule.Companion instance kept from construction. On each get() it passes in a
 * TealiumTagger fetched from its provider. The static proxy method makes that call and rejects a
 * null result, so get() never returns null.
 */
package fr.ixvator.attachment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.attachment.tracking.AttachmentTracking;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class AttachmentModule_Companion_ProvideAttachmentTracking$Attachment_releaseFactory implements Factory<AttachmentTracking> {
  private final AttachmentModule.Companion module;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public AttachmentModule_Companion_ProvideAttachmentTracking$Attachment_releaseFactory(
      AttachmentModule.Companion module, Provider<TealiumTagger> tealiumTaggerProvider) {
    this.module = module;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public AttachmentTracking get() {
    return proxyProvideAttachmentTracking$Attachment_release(module, tealiumTaggerProvider.get());
  }

  public static AttachmentModule_Companion_ProvideAttachmentTracking$Attachment_releaseFactory create(
      AttachmentModule.Companion module, Provider<TealiumTagger> tealiumTaggerProvider) {
    return new AttachmentModule_Companion_ProvideAttachmentTracking$Attachment_releaseFactory(module, tealiumTaggerProvider);
  }

  public static AttachmentTracking proxyProvideAttachmentTracking$Attachment_release(
      AttachmentModule.Companion instance, TealiumTagger tealiumTagger) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideAttachmentTracking$Attachment_release(tealiumTagger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

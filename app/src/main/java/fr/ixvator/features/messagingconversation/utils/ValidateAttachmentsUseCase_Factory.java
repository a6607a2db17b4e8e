/*
 * Builds ValidateAttachmentsUseCase objects, each handed the MessagingAttachmentProvider that get
 * resolves from the stored Provider. No qualifier or scope is declared here, so each get receives
 * whatever the attachment Provider yields at that moment. Because resolution happens inside get
 * and not at construction, the factory can exist before any attachment provider has been created.
 */
package fr.ixvator.features.messagingconversation.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateAttachmentsUseCase_Factory implements Factory<ValidateAttachmentsUseCase> {
  public final Provider<MessagingAttachmentProvider> attachmentProvider;

  public ValidateAttachmentsUseCase_Factory(
      Provider<MessagingAttachmentProvider> attachmentProvider) {
    this.attachmentProvider = attachmentProvider;
  }

  @Override
  public ValidateAttachmentsUseCase get() {
    return newInstance(attachmentProvider.get());
  }

  public static ValidateAttachmentsUseCase_Factory create(
      Provider<MessagingAttachmentProvider> attachmentProvider) {
    return new ValidateAttachmentsUseCase_Factory(attachmentProvider);
  }

  public static ValidateAttachmentsUseCase newInstance(
      MessagingAttachmentProvider attachmentProvider) {
    return new ValidateAttachmentsUseCase(attachmentProvider);
  }
}

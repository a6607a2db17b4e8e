/*
 * Builds a BlockAgent by passing a LBCMessagingObjectLocator and a BlockRepository to
 * MessagingBlockUserModule's provider method. Each get call asks both providers for a value and
 * then invokes the module method again. Any reuse of objects therefore comes from the providers or
 * the module, not from this class. The static helper lets callers that already hold the
 * dependencies skip the providers.
 */
package fr.ixvator.features.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domain.messaging.BlockAgent;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingBlockUserModule_ProvideBlockAgent$Messaging_ixvatorReleaseFactory implements Factory<BlockAgent> {
  /**
   * This module instance does the real construction and is reused for every get call.
   */
  public final MessagingBlockUserModule module;

  public final Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider;

  public final Provider<BlockRepository> blockRepositoryProvider;

  public MessagingBlockUserModule_ProvideBlockAgent$Messaging_ixvatorReleaseFactory(
      MessagingBlockUserModule module,
      Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider,
      Provider<BlockRepository> blockRepositoryProvider) {
    this.module = module;
    this.messagingUIObjectLocatorProvider = messagingUIObjectLocatorProvider;
    this.blockRepositoryProvider = blockRepositoryProvider;
  }

  @Override
  public BlockAgent get() {
    // The arguments follow the module method's parameter order: the locator first, then the
    // repository.
    return provideBlockAgent$Messaging_ixvatorRelease(module, messagingUIObjectLocatorProvider.get(), blockRepositoryProvider.get());
  }

  public static MessagingBlockUserModule_ProvideBlockAgent$Messaging_ixvatorReleaseFactory create(
      MessagingBlockUserModule module,
      Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider,
      Provider<BlockRepository> blockRepositoryProvider) {
    // Nothing is resolved here; the providers are only stored until get is called.
    return new MessagingBlockUserModule_ProvideBlockAgent$Messaging_ixvatorReleaseFactory(module, messagingUIObjectLocatorProvider, blockRepositoryProvider);
  }

  public static BlockAgent provideBlockAgent$Messaging_ixvatorRelease(
      MessagingBlockUserModule instance, LBCMessagingObjectLocator messagingUIObjectLocator,
      BlockRepository blockRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a null BlockAgent never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockAgent$Messaging_ixvatorRelease(messagingUIObjectLocator, blockRepository));
  }
}

/*
 * Builds a BlockRepository by passing a LBCMessagingObjectLocator and a BlockApiClient to
 * MessagingBlockUserModule's provider method. get asks both providers each time it runs and calls
 * the module again, so this class caches nothing itself. create only stores the providers. The
 * static helper performs the same construction for callers that already hold resolved
 * dependencies.
 */
package fr.ixvator.features.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.repositories.repository.BlockRepository;
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingBlockUserModule_ProvideBlockRepository$Messaging_ixvatorReleaseFactory implements Factory<BlockRepository> {
  /**
   * This module instance does the real construction and is shared across every get call.
   */
  public final MessagingBlockUserModule module;

  public final Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider;

  public final Provider<BlockApiClient> blockRestBuilderProvider;

  public MessagingBlockUserModule_ProvideBlockRepository$Messaging_ixvatorReleaseFactory(
      MessagingBlockUserModule module,
      Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider,
      Provider<BlockApiClient> blockRestBuilderProvider) {
    this.module = module;
    this.messagingUIObjectLocatorProvider = messagingUIObjectLocatorProvider;
    this.blockRestBuilderProvider = blockRestBuilderProvider;
  }

  @Override
  public BlockRepository get() {
    // The locator is resolved before the API client, matching the parameter order of the module
    // method.
    return provideBlockRepository$Messaging_ixvatorRelease(module, messagingUIObjectLocatorProvider.get(), blockRestBuilderProvider.get());
  }

  public static MessagingBlockUserModule_ProvideBlockRepository$Messaging_ixvatorReleaseFactory create(
      MessagingBlockUserModule module,
      Provider<LBCMessagingObjectLocator> messagingUIObjectLocatorProvider,
      Provider<BlockApiClient> blockRestBuilderProvider) {
    // The providers are kept unresolved here, so no dependency is created until get runs.
    return new MessagingBlockUserModule_ProvideBlockRepository$Messaging_ixvatorReleaseFactory(module, messagingUIObjectLocatorProvider, blockRestBuilderProvider);
  }

  public static BlockRepository provideBlockRepository$Messaging_ixvatorRelease(
      MessagingBlockUserModule instance, LBCMessagingObjectLocator messagingUIObjectLocator,
      BlockApiClient blockRestBuilder) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null BlockRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockRepository$Messaging_ixvatorRelease(messagingUIObjectLocator, blockRestBuilder));
  }
}

/*
 * Provides the XmppUserResultMapper from a no-argument module method. create() hands out one
 * shared stateless factory kept in a holder class. get() delegates to the static method, which
 * calls the module each time.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.XmppUserResultMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingRealTimeRepositoryModule_Companion_ProvideXmppUserResultMapper$MessagingRepository_ixvatorReleaseFactory implements Factory<XmppUserResultMapper> {
  @Override
  public XmppUserResultMapper get() {
    // The result is not kept, so each call obtains a mapper from the module again.
    return provideXmppUserResultMapper$MessagingRepository_ixvatorRelease();
  }

  public static MessagingRealTimeRepositoryModule_Companion_ProvideXmppUserResultMapper$MessagingRepository_ixvatorReleaseFactory create(
      ) {
    // The JVM initializes InstanceHolder once, so every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static XmppUserResultMapper provideXmppUserResultMapper$MessagingRepository_ixvatorRelease(
      ) {
    // A null from the module becomes a NullPointerException rather than a null mapper.
    return Preconditions.checkNotNullFromProvides(MessagingRealTimeRepositoryModule.Companion.provideXmppUserResultMapper$MessagingRepository_ixvatorRelease());
  }

  public static final class InstanceHolder {
    public static final MessagingRealTimeRepositoryModule_Companion_ProvideXmppUserResultMapper$MessagingRepository_ixvatorReleaseFactory INSTANCE = new MessagingRealTimeRepositoryModule_Companion_ProvideXmppUserResultMapper$MessagingRepository_ixvatorReleaseFactory();
  }
}

/*
 * Provides the MessagingRealtimeRetryPolicy, which the module companion builds with no inputs.
 * Because the factory has no dependencies and no state, one shared factory object is handed out by
 * create() through a holder class. Every get() still calls the module method.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.MessagingRealtimeRetryPolicy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingRealTimeRepositoryModule_Companion_ProvideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorReleaseFactory implements Factory<MessagingRealtimeRetryPolicy> {
  @Override
  public MessagingRealtimeRetryPolicy get() {
    // This call is not cached; it reaches the module again each time.
    return provideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorRelease();
  }

  public static MessagingRealTimeRepositoryModule_Companion_ProvideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorReleaseFactory create(
      ) {
    // Returns the shared factory. The JVM initializes InstanceHolder once, on first use, so every
    // call receives the same object.
    return InstanceHolder.INSTANCE;
  }

  public static MessagingRealtimeRetryPolicy provideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorRelease(
      ) {
    // The module must return non-null. Otherwise a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(MessagingRealTimeRepositoryModule.Companion.provideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorRelease());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final MessagingRealTimeRepositoryModule_Companion_ProvideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorReleaseFactory INSTANCE = new MessagingRealTimeRepositoryModule_Companion_ProvideMessagingRealtimeRetryPolicy$MessagingRepository_ixvatorReleaseFactory();
  }
}

/*
 * Exposes the Clock returned by MessagingDateModule.provideSystemClock() as a graph binding. The
 * module instance is given once at construction and consulted on every get(), and this factory
 * does no caching.
 */
package fr.ixvator.libraries.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingDateModule_ProvideSystemClockFactory implements Factory<Clock> {
  public final MessagingDateModule module;

  public MessagingDateModule_ProvideSystemClockFactory(MessagingDateModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideSystemClock(module);
  }

  public static MessagingDateModule_ProvideSystemClockFactory create(MessagingDateModule module) {
    return new MessagingDateModule_ProvideSystemClockFactory(module);
  }

  public static Clock provideSystemClock(MessagingDateModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Clock fails here rather than being passed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemClock());
  }
}

/*
 * Provides the PellalixToken-qualified String by calling
 * MessagingModule.Companion.providesPellalixToken() on every get(). The factory holds no state, so
 * one shared instance serves all callers.
 */
package fr.ixvator.libraries.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.messaging.injection.PellalixToken")
@DaggerGenerated
public final class MessagingModule_Companion_ProvidesPellalixTokenFactory implements Factory<String> {
  @Override
  public String get() {
    return providesPellalixToken();
  }

  public static MessagingModule_Companion_ProvidesPellalixTokenFactory create() {
    // Class initialization creates InstanceHolder.INSTANCE once, on first access, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String providesPellalixToken() {
    return MessagingModule.Companion.providesPellalixToken();
  }

  public static final class InstanceHolder {
    public static final MessagingModule_Companion_ProvidesPellalixTokenFactory INSTANCE = new MessagingModule_Companion_ProvidesPellalixTokenFactory();
  }
}

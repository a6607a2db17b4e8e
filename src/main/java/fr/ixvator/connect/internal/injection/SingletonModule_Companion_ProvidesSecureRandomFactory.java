/*
 * Provides the SecureRandom from SingletonModule.Companion.providesSecureRandom, marked Singleton
 * scoped. get() and the static providesSecureRandom() follow the same path, a null-checked call
 * into the module. The factory holds no state beyond its shared INSTANCE.
 */
package fr.ixvator.connect.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonModule_Companion_ProvidesSecureRandomFactory implements Factory<SecureRandom> {
  @Override
  public SecureRandom get() {
    return providesSecureRandom();
  }

  public static SingletonModule_Companion_ProvidesSecureRandomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureRandom providesSecureRandom() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.providesSecureRandom());
  }

  public static final class InstanceHolder {
    public static final SingletonModule_Companion_ProvidesSecureRandomFactory INSTANCE = new SingletonModule_Companion_ProvidesSecureRandomFactory();
  }
}

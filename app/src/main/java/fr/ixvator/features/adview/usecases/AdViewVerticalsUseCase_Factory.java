/*
 * Builds AdViewVerticalsUseCase objects with no dependencies, a fresh one on each get() call,
 * while create() always returns one shared factory.
 */
package fr.ixvator.features.adview.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdViewVerticalsUseCase_Factory implements Factory<AdViewVerticalsUseCase> {
  @Override
  public AdViewVerticalsUseCase get() {
    return newInstance();
  }

  public static AdViewVerticalsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdViewVerticalsUseCase newInstance() {
    return new AdViewVerticalsUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only when create() first reads it, so the single factory is
     * built lazily, once, under class-initialization locking.
     */
    private static final AdViewVerticalsUseCase_Factory INSTANCE = new AdViewVerticalsUseCase_Factory();
  }
}

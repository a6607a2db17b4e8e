/*
 * Provides the Gson bound under BeltaNexGson by delegating to
 * SingletonModule.Companion.providesGson, with Singleton scope. ExchangeTokenRepository_Factory
 * and BeltaNexRepository_Factory declare this same qualifier, so their Gson providers resolve to
 * this binding.
 */
package fr.ixvator.connect.internal.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound under the BeltaNexGson qualifier, so an unqualified Gson elsewhere in the graph does not
 * collide with this one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.connect.internal.injection.BeltaNexGson")
@DaggerGenerated
public final class SingletonModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SingletonModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws, so consumers of this
   * binding never see a null Gson.
   */
  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.providesGson());
  }

  public static final class InstanceHolder {
    public static final SingletonModule_Companion_ProvidesGsonFactory INSTANCE = new SingletonModule_Companion_ProvidesGsonFactory();
  }
}

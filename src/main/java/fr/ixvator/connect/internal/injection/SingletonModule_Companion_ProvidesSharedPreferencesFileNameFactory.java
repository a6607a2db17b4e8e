/*
 * Provides the preferences file name String under the SharedPreferencesFileName qualifier, which
 * is the qualifier SharedPreferenceStorage_Factory asks for. The binding is unscoped, so each
 * get() calls the module method again.
 */
package fr.ixvator.connect.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.connect.internal.injection.SharedPreferencesFileName")
@DaggerGenerated
public final class SingletonModule_Companion_ProvidesSharedPreferencesFileNameFactory implements Factory<String> {
  @Override
  public String get() {
    return providesSharedPreferencesFileName();
  }

  public static SingletonModule_Companion_ProvidesSharedPreferencesFileNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null name from the module throws at this point, before any SharedPreferenceStorage is
   * constructed with it.
   */
  public static String providesSharedPreferencesFileName() {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.providesSharedPreferencesFileName());
  }

  public static final class InstanceHolder {
    public static final SingletonModule_Companion_ProvidesSharedPreferencesFileNameFactory INSTANCE = new SingletonModule_Companion_ProvidesSharedPreferencesFileNameFactory();
  }
}

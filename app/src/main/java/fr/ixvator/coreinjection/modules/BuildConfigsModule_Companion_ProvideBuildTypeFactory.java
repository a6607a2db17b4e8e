/*
 * Dagger factory that supplies the BuildType. It passes the optional debug flag from its provider
 * to provideBuildType on the companion of BuildConfigsModule.
 */
package fr.ixvator.coreinjection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.BuildConfigs")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildConfigsModule_Companion_ProvideBuildTypeFactory implements Factory<BuildType> {
  // Held as a Provider, so the flag is read only when get() runs.
  public final Provider<Optional<Boolean>> debugProvider;

  public BuildConfigsModule_Companion_ProvideBuildTypeFactory(
      Provider<Optional<Boolean>> debugProvider) {
    this.debugProvider = debugProvider;
  }

  @Override
  public BuildType get() {
    // Nothing is cached here: each get() reads the debug provider again and calls the module
    // method anew.
    return provideBuildType(debugProvider.get());
  }

  public static BuildConfigsModule_Companion_ProvideBuildTypeFactory create(
      Provider<Optional<Boolean>> debugProvider) {
    return new BuildConfigsModule_Companion_ProvideBuildTypeFactory(debugProvider);
  }

  public static BuildType provideBuildType(Optional<Boolean> debug) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since a provided BuildType may not be null.
    return Preconditions.checkNotNullFromProvides(BuildConfigsModule.Companion.provideBuildType(debug));
  }
}

/*
 * Turns an injected version string into a Version: get reads the string from versionProvider and
 * passes it, together with the held AppInfoModule, to provideAppVersion. The qualifier metadata
 * tags the result as the AppVersionName binding, which keeps it apart from unqualified Version
 * bindings.
 */
package fr.ixvator.coreinjection.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.Version;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
public final class AppInfoModule_ProvideAppVersionFactory implements Factory<Version> {
  /**
   * provideAppVersion is an instance method, so the factory must keep the module it was given.
   */
  public final AppInfoModule module;

  public final Provider<String> versionProvider;

  public AppInfoModule_ProvideAppVersionFactory(AppInfoModule module,
      Provider<String> versionProvider) {
    this.module = module;
    this.versionProvider = versionProvider;
  }

  @Override
  public Version get() {
    // The string is fetched on every get, and nothing is cached in this factory.
    return provideAppVersion(module, versionProvider.get());
  }

  public static AppInfoModule_ProvideAppVersionFactory create(AppInfoModule module,
      Provider<String> versionProvider) {
    return new AppInfoModule_ProvideAppVersionFactory(module, versionProvider);
  }

  public static Version provideAppVersion(AppInfoModule instance, String version) {
    // A null from the module method makes checkNotNullFromProvides throw instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(version));
  }
}

/*
 * Creates UpdateTypeUseCase for Dagger from the installed Version and an integer OS version, both
 * resolved on each get(). The OS version arrives as a boxed Integer from a provider qualified by
 * SdkApiVersion and is unboxed when it is passed to newInstance's int parameter. Nothing is
 * cached, so each call builds a new use case.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.Version;

import javax.inject.Provider;

/**
 * Declares the SdkApiVersion qualifier, so the Integer bound with that qualifier is the one
 * injected as the OS version.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.SdkApiVersion")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateTypeUseCase_Factory implements Factory<UpdateTypeUseCase> {
  public final Provider<Version> installedVersionProvider;

  // Typed as a boxed Integer because providers cannot hold primitives. For example, a provider
  // returning 33 becomes int 33, while a null would throw NullPointerException during unboxing,
  // before the constructor runs.
  public final Provider<Integer> currentOsVersionProvider;

  public UpdateTypeUseCase_Factory(Provider<Version> installedVersionProvider,
      Provider<Integer> currentOsVersionProvider) {
    this.installedVersionProvider = installedVersionProvider;
    this.currentOsVersionProvider = currentOsVersionProvider;
  }

  @Override
  public UpdateTypeUseCase get() {
    // The version is resolved before the OS level, and the Integer is auto-unboxed at this call.
    return newInstance(installedVersionProvider.get(), currentOsVersionProvider.get());
  }

  public static UpdateTypeUseCase_Factory create(Provider<Version> installedVersionProvider,
      Provider<Integer> currentOsVersionProvider) {
    return new UpdateTypeUseCase_Factory(installedVersionProvider, currentOsVersionProvider);
  }

  // Takes a primitive int, so direct callers pass the OS version without boxing.
  public static UpdateTypeUseCase newInstance(Version installedVersion, int currentOsVersion) {
    return new UpdateTypeUseCase(installedVersion, currentOsVersion);
  }
}

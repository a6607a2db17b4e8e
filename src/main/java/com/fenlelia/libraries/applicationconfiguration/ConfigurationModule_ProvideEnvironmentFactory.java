/*
 * Supplies the Environment value from the ConfigurationModule singleton object, mirroring the
 * Configuration factory. get() calls provideEnvironment, which calls the module and checks the
 * result for null. One shared factory instance comes from the holder class.
 */
package com.fenlelia.libraries.applicationconfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Environment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationModule_ProvideEnvironmentFactory implements Factory<Environment> {
  @Override
  public Environment get() {
    return provideEnvironment();
  }

  public static ConfigurationModule_ProvideEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Environment provideEnvironment() {
    // A null Environment from the module fails here with a NullPointerException instead of
    // reaching the places that inject it.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideEnvironment());
  }

  public static final class InstanceHolder {
    public static final ConfigurationModule_ProvideEnvironmentFactory INSTANCE = new ConfigurationModule_ProvideEnvironmentFactory();
  }
}

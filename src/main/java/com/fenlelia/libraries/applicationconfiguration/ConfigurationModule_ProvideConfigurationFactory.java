/*
 * Supplies the app's Configuration from the ConfigurationModule singleton object. get() and the
 * static provideConfiguration both end in ConfigurationModule.INSTANCE.provideConfiguration(). The
 * factory itself is stateless and shared through its holder class.
 */
package com.fenlelia.libraries.applicationconfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigurationModule_ProvideConfigurationFactory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return provideConfiguration();
  }

  public static ConfigurationModule_ProvideConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Configuration provideConfiguration() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null Configuration.
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideConfiguration());
  }

  public static final class InstanceHolder {
    public static final ConfigurationModule_ProvideConfigurationFactory INSTANCE = new ConfigurationModule_ProvideConfigurationFactory();
  }
}

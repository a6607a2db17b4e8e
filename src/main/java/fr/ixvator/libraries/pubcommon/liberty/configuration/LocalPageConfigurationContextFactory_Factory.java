/*
 * Supplies LocalPageConfigurationContextFactory objects through Dagger's Factory interface:
 * create() hands out one shared factory because there are no dependencies to hold, while get() and
 * newInstance() build a new instance with the no-argument constructor on every call.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalPageConfigurationContextFactory_Factory implements Factory<LocalPageConfigurationContextFactory> {
  @Override
  public LocalPageConfigurationContextFactory get() {
    return newInstance();
  }

  public static LocalPageConfigurationContextFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalPageConfigurationContextFactory newInstance() {
    return new LocalPageConfigurationContextFactory();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first touches it, and class
     * initialization runs once, so every create() call returns this same object.
     */
    private static final LocalPageConfigurationContextFactory_Factory INSTANCE = new LocalPageConfigurationContextFactory_Factory();
  }
}

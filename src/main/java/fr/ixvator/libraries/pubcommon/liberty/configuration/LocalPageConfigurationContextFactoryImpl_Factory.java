/*
 * Supplies LocalPageConfigurationContextFactoryImpl, which needs no dependencies, so the factory
 * holds no state and create returns one shared factory instance.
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
    "rawtypes"
})
public final class LocalPageConfigurationContextFactoryImpl_Factory implements Factory<LocalPageConfigurationContextFactoryImpl> {
  @Override
  public LocalPageConfigurationContextFactoryImpl get() {
    // This still builds a new LocalPageConfigurationContextFactoryImpl on every call; only the
    // factory itself is shared.
    return newInstance();
  }

  public static LocalPageConfigurationContextFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalPageConfigurationContextFactoryImpl newInstance() {
    return new LocalPageConfigurationContextFactoryImpl();
  }

  // INSTANCE is built when the JVM initializes this holder on first access, such as the first
  // create() call, and class initialization makes that lazy and thread-safe.
  public static final class InstanceHolder {
    public static final LocalPageConfigurationContextFactoryImpl_Factory INSTANCE = new LocalPageConfigurationContextFactoryImpl_Factory();
  }
}

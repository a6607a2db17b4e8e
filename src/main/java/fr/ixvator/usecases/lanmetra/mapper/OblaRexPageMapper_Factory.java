/*
 * Creates OblaRexPageMapper objects, which take no dependencies, through a single shared factory
 * instance.
 */
package fr.ixvator.usecases.lanmetra.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() does not cache, so the Singleton scope recorded here holds only if a caching wrapper sits
 * around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OblaRexPageMapper_Factory implements Factory<OblaRexPageMapper> {
  @Override
  public OblaRexPageMapper get() {
    return newInstance();
  }

  public static OblaRexPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblaRexPageMapper newInstance() {
    return new OblaRexPageMapper();
  }

  // Loaded on first access of create, so the shared factory is built lazily, once and
  // thread-safely by JVM class initialisation.
  private static final class InstanceHolder {
    private static final OblaRexPageMapper_Factory INSTANCE = new OblaRexPageMapper_Factory();
  }
}

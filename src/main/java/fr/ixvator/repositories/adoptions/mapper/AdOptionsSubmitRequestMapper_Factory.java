/*
 * Supplies AdOptionsSubmitRequestMapper objects to Dagger. The mapper takes no constructor
 * arguments, so get just delegates to newInstance, which builds a new mapper on every call. create
 * returns one shared factory.
 */
package fr.ixvator.repositories.adoptions.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdOptionsSubmitRequestMapper_Factory implements Factory<AdOptionsSubmitRequestMapper> {
  @Override
  public AdOptionsSubmitRequestMapper get() {
    return newInstance();
  }

  public static AdOptionsSubmitRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsSubmitRequestMapper newInstance() {
    return new AdOptionsSubmitRequestMapper();
  }

  /**
   * The JVM creates the single factory lazily, on first access.
   */
  public static final class InstanceHolder {
    public static final AdOptionsSubmitRequestMapper_Factory INSTANCE = new AdOptionsSubmitRequestMapper_Factory();
  }
}

/*
 * Dagger factory for BundleExceptionMapper: get() delegates to newInstance(), so each call builds
 * a new mapper with no arguments.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleExceptionMapper_Factory implements Factory<BundleExceptionMapper> {
  @Override
  public BundleExceptionMapper get() {
    return newInstance();
  }

  public static BundleExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleExceptionMapper newInstance() {
    return new BundleExceptionMapper();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization runs on first access to INSTANCE, so create() always returns this one
     * factory, built lazily.
     */
    public static final BundleExceptionMapper_Factory INSTANCE = new BundleExceptionMapper_Factory();
  }
}

/*
 * Builds AdOptionsPricingContainerMapper, which takes no dependencies. create always returns one
 * shared factory, while get builds a new mapper on every call.
 */
package fr.ixvator.domains.adoptions.pricing.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides a factory for {@link AdOptionsPricingContainerMapper}
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdOptionsPricingContainerMapper_Factory implements Factory<AdOptionsPricingContainerMapper> {
  @Override
  public AdOptionsPricingContainerMapper get() {
    return newInstance();
  }

  public static AdOptionsPricingContainerMapper_Factory create() {
    // The holder class is only loaded on first access, so the shared factory is created lazily,
    // and the JVM's class initialization guarantees it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static AdOptionsPricingContainerMapper newInstance() {
    return new AdOptionsPricingContainerMapper();
  }

  public static final class InstanceHolder {
    public static final AdOptionsPricingContainerMapper_Factory INSTANCE = new AdOptionsPricingContainerMapper_Factory();
  }
}

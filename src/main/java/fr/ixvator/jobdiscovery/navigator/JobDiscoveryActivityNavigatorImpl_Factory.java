/*
 * Provides JobDiscoveryActivityNavigatorImpl for Dagger. Because the navigator has a no-argument
 * constructor, one stateless factory object, created lazily, is handed out to everyone who asks.
 */
package fr.ixvator.jobdiscovery.navigator;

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
    "KotlinInternalInJava",
    "cast"
})
public final class JobDiscoveryActivityNavigatorImpl_Factory implements Factory<JobDiscoveryActivityNavigatorImpl> {
  @Override
  public JobDiscoveryActivityNavigatorImpl get() {
    // A fresh navigator comes back from each call; nothing is cached here.
    return newInstance();
  }

  public static JobDiscoveryActivityNavigatorImpl_Factory create() {
    // All callers get the identical factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static JobDiscoveryActivityNavigatorImpl newInstance() {
    return new JobDiscoveryActivityNavigatorImpl();
  }

  // Class initialization of this holder creates INSTANCE on first use, with the JVM guaranteeing
  // thread safety.
  private static final class InstanceHolder {
    private static final JobDiscoveryActivityNavigatorImpl_Factory INSTANCE = new JobDiscoveryActivityNavigatorImpl_Factory();
  }
}

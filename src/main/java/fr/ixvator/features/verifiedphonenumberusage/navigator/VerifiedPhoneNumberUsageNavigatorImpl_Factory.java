/*
 * Supplies VerifiedPhoneNumberUsageNavigatorImpl objects through their no-argument constructor.
 * The factory is a single shared instance returned by create(), and every get() builds a new Impl.
 */
package fr.ixvator.features.verifiedphonenumberusage.navigator;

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
public final class VerifiedPhoneNumberUsageNavigatorImpl_Factory implements Factory<VerifiedPhoneNumberUsageNavigatorImpl> {
  @Override
  public VerifiedPhoneNumberUsageNavigatorImpl get() {
    return newInstance();
  }

  public static VerifiedPhoneNumberUsageNavigatorImpl_Factory create() {
    // The holder class is initialised on first access, and the JVM does that only once, so all
    // callers share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static VerifiedPhoneNumberUsageNavigatorImpl newInstance() {
    // The Impl has no dependencies, so nothing is cached and each call returns a distinct object.
    return new VerifiedPhoneNumberUsageNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final VerifiedPhoneNumberUsageNavigatorImpl_Factory INSTANCE = new VerifiedPhoneNumberUsageNavigatorImpl_Factory();
  }
}

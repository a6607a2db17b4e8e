/*
 * Supplies FakeConsentManagementVendorChecker objects through Dagger's Factory interface. The
 * factory has no dependencies, so create returns a single shared factory held in InstanceHolder,
 * while get and newInstance call the no-argument constructor and return a fresh checker on every
 * call.
 */
package fr.ixvator.libraries.consentmanagemententities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeConsentManagementVendorChecker_Factory implements Factory<FakeConsentManagementVendorChecker> {
  @Override
  public FakeConsentManagementVendorChecker get() {
    return newInstance();
  }

  public static FakeConsentManagementVendorChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers outside the graph can use this directly to get the same object the graph would build.
   */
  public static FakeConsentManagementVendorChecker newInstance() {
    return new FakeConsentManagementVendorChecker();
  }

  public static final class InstanceHolder {
    public static final FakeConsentManagementVendorChecker_Factory INSTANCE = new FakeConsentManagementVendorChecker_Factory();
  }
}

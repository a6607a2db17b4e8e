/*
 * Supplies ConsentManagementVendorCheckerImpl objects through Dagger's Factory interface. The
 * factory has no dependencies or state, so create returns the one shared factory in
 * InstanceHolder, and get delegates to newInstance, which constructs a new checker with the
 * no-argument constructor on each call.
 */
package fr.ixvator.libraries.consentmanagemententities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementVendorCheckerImpl_Factory implements Factory<ConsentManagementVendorCheckerImpl> {
  @Override
  public ConsentManagementVendorCheckerImpl get() {
    return newInstance();
  }

  public static ConsentManagementVendorCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentManagementVendorCheckerImpl newInstance() {
    return new ConsentManagementVendorCheckerImpl();
  }

  /**
   * Holder class initialized on first access, giving a single lazily built factory without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final ConsentManagementVendorCheckerImpl_Factory INSTANCE = new ConsentManagementVendorCheckerImpl_Factory();
  }
}

/*
 * Supplies FakeConsentManagementPurposeChecker objects through Dagger's Factory interface. Because
 * the factory has no dependencies or state, create returns one shared factory from InstanceHolder,
 * and get delegates to newInstance, which constructs a new, separate checker each time it is
 * called.
 */
package fr.ixvator.libraries.consentmanagemententities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakeConsentManagementPurposeChecker_Factory implements Factory<FakeConsentManagementPurposeChecker> {
  @Override
  public FakeConsentManagementPurposeChecker get() {
    return newInstance();
  }

  public static FakeConsentManagementPurposeChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing here caches the result, so two calls yield two distinct checkers unless a scope
   * elsewhere in the graph caches them.
   */
  public static FakeConsentManagementPurposeChecker newInstance() {
    return new FakeConsentManagementPurposeChecker();
  }

  public static final class InstanceHolder {
    public static final FakeConsentManagementPurposeChecker_Factory INSTANCE = new FakeConsentManagementPurposeChecker_Factory();
  }
}

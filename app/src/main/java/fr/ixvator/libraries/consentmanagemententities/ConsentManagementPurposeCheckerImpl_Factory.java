/*
 * Supplies ConsentManagementPurposeCheckerImpl objects to the dependency graph through Dagger's
 * Factory interface. The factory keeps no state, so create always hands back the one shared
 * factory in InstanceHolder, while get and newInstance build a new checker with its no-argument
 * constructor on every call.
 */
package fr.ixvator.libraries.consentmanagemententities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementPurposeCheckerImpl_Factory implements Factory<ConsentManagementPurposeCheckerImpl> {
  @Override
  public ConsentManagementPurposeCheckerImpl get() {
    return newInstance();
  }

  public static ConsentManagementPurposeCheckerImpl_Factory create() {
    // Returns the same factory object on every call instead of allocating one, which works only
    // because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ConsentManagementPurposeCheckerImpl newInstance() {
    return new ConsentManagementPurposeCheckerImpl();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is built
   * lazily, only once, and the JVM guards concurrent first calls.
   */
  public static final class InstanceHolder {
    public static final ConsentManagementPurposeCheckerImpl_Factory INSTANCE = new ConsentManagementPurposeCheckerImpl_Factory();
  }
}

/*
 * Supplies the VendorId binding by calling the module's providesVendorId method, which takes no
 * arguments. The factory stores only the module instance. Each get call invokes that method again,
 * and the result is checked for null before being returned.
 */
package fr.ixvator.libraries.consentmanagemententities.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.VendorId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementEntitiesModule_ProvidesVendorIdFactory implements Factory<VendorId> {
  public final ConsentManagementEntitiesModule module;

  public ConsentManagementEntitiesModule_ProvidesVendorIdFactory(
      ConsentManagementEntitiesModule module) {
    this.module = module;
  }

  @Override
  public VendorId get() {
    // The module method is called on every get, so nothing here caches the VendorId between calls.
    return providesVendorId(module);
  }

  public static ConsentManagementEntitiesModule_ProvidesVendorIdFactory create(
      ConsentManagementEntitiesModule module) {
    return new ConsentManagementEntitiesModule_ProvidesVendorIdFactory(module);
  }

  public static VendorId providesVendorId(ConsentManagementEntitiesModule instance) {
    // Throws a NullPointerException if the module returns null, so a missing VendorId fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesVendorId());
  }
}

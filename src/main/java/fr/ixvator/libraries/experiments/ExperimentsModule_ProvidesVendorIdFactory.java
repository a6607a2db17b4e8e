/*
 * Dagger factory that supplies VendorId by calling providesVendorId on the given ExperimentsModule
 * each time get runs. Nothing is cached in this class.
 */
package fr.ixvator.libraries.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagemententities.VendorId;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExperimentsModule_ProvidesVendorIdFactory implements Factory<VendorId> {
  /**
   * This is the module instance whose provider method gets called. The constructor and create
   * store it as passed.
   */
  public final ExperimentsModule module;

  public ExperimentsModule_ProvidesVendorIdFactory(ExperimentsModule module) {
    this.module = module;
  }

  @Override
  public VendorId get() {
    return providesVendorId(module);
  }

  public static ExperimentsModule_ProvidesVendorIdFactory create(ExperimentsModule module) {
    return new ExperimentsModule_ProvidesVendorIdFactory(module);
  }

  public static VendorId providesVendorId(ExperimentsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a VendorId from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesVendorId());
  }
}

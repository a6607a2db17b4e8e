/*
 * Supplies the UUID qualified with ThreatMetrixUUIDProvider by calling
 * ThreatMetrixModule.provideUUID, which takes no other dependencies. Each get() call invokes the
 * module again, so whether callers share one UUID or each get a new one depends on the module
 * method, not on this factory.
 */
package fr.ixvator.libraries.threatmetrix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.threatmetrix.ThreatMetrixUUIDProvider")
@DaggerGenerated
public final class ThreatMetrixModule_ProvideUUIDFactory implements Factory<UUID> {
  public final ThreatMetrixModule module;

  public ThreatMetrixModule_ProvideUUIDFactory(ThreatMetrixModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideUUID(module);
  }

  public static ThreatMetrixModule_ProvideUUIDFactory create(ThreatMetrixModule module) {
    return new ThreatMetrixModule_ProvideUUIDFactory(module);
  }

  public static UUID provideUUID(ThreatMetrixModule instance) {
    // Throws if the module returns null, so injection sites never receive a null UUID.
    return Preconditions.checkNotNullFromProvides(instance.provideUUID());
  }
}

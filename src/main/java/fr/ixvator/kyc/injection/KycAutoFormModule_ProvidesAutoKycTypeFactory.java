/*
 * Supplies the KycAuto-qualified KycType by asking KycAutoFormModule.INSTANCE on each get(), with
 * checkNotNullFromProvides rejecting a null result. Since the factory has no dependencies,
 * create() returns one shared instance kept in InstanceHolder.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.model.KycType;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoFormModule_ProvidesAutoKycTypeFactory implements Factory<KycType> {
  @Override
  public KycType get() {
    return providesAutoKycType();
  }

  public static KycAutoFormModule_ProvidesAutoKycTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycType providesAutoKycType() {
    return Preconditions.checkNotNullFromProvides(KycAutoFormModule.INSTANCE.providesAutoKycType());
  }

  /**
   * The JVM initializes this holder class once, on first access, so the shared factory is built
   * only when create() first runs.
   */
  public static final class InstanceHolder {
    public static final KycAutoFormModule_ProvidesAutoKycTypeFactory INSTANCE = new KycAutoFormModule_ProvidesAutoKycTypeFactory();
  }
}

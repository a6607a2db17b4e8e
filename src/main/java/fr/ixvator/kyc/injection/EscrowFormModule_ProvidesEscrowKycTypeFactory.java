/*
 * Supplies the Escrow-qualified KycType by asking EscrowFormModule.INSTANCE on each get() and
 * rejecting a null result through checkNotNullFromProvides. The factory holds no dependencies, so
 * create() returns one shared instance from InstanceHolder instead of building a new factory.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.model.KycType;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowFormModule_ProvidesEscrowKycTypeFactory implements Factory<KycType> {
  @Override
  public KycType get() {
    return providesEscrowKycType();
  }

  public static EscrowFormModule_ProvidesEscrowKycTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycType providesEscrowKycType() {
    return Preconditions.checkNotNullFromProvides(EscrowFormModule.INSTANCE.providesEscrowKycType());
  }

  /**
   * The JVM initializes this holder once, on first access, so the shared factory is not built
   * until create() is first called.
   */
  public static final class InstanceHolder {
    public static final EscrowFormModule_ProvidesEscrowKycTypeFactory INSTANCE = new EscrowFormModule_ProvidesEscrowKycTypeFactory();
  }
}

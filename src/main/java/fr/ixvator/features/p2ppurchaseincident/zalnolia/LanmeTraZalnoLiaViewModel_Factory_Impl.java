/*
 * Adapts LanmeTraZalnoLiaViewModel_Factory to the LanmeTraZalnoLiaViewModel.Factory interface.
 * Only an incidentId is needed at call time.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanmeTraZalnoLiaViewModel_Factory_Impl implements LanmeTraZalnoLiaViewModel.Factory {
  private final LanmeTraZalnoLiaViewModel_Factory delegateFactory;

  LanmeTraZalnoLiaViewModel_Factory_Impl(
      LanmeTraZalnoLiaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The incidentId is passed unchanged to the delegate's get.
   */
  @Override
  public LanmeTraZalnoLiaViewModel create(int incidentId) {
    return delegateFactory.get(incidentId);
  }

  /**
   * InstanceFactory wraps a single Impl, which every get on the returned Provider hands back.
   */
  public static Provider<LanmeTraZalnoLiaViewModel.Factory> create(
      LanmeTraZalnoLiaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraZalnoLiaViewModel_Factory_Impl(delegateFactory));
  }
}

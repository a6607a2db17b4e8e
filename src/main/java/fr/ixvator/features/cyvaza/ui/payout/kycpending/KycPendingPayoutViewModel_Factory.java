/*
 * Supplies KycPendingPayoutViewModel instances to Dagger. The view model takes no dependencies, so
 * one shared factory serves every request, while each get call still builds a new view model.
 */
package fr.ixvator.features.cyvaza.ui.payout.kycpending;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycPendingPayoutViewModel_Factory implements Factory<KycPendingPayoutViewModel> {
  @Override
  public KycPendingPayoutViewModel get() {
    return newInstance();
  }

  public static KycPendingPayoutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KycPendingPayoutViewModel newInstance() {
    return new KycPendingPayoutViewModel();
  }

  /**
   * The JVM initializes this holder only on its first access from create, so the shared factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final KycPendingPayoutViewModel_Factory INSTANCE = new KycPendingPayoutViewModel_Factory();
  }
}

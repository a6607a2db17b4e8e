/*
 * Implements BelveZoFormConfirmReturnConformityViewModel.Factory by forwarding create to the
 * generated factory, so callers pass only the uid while the delegate adds the use case. Both
 * static methods wrap one Impl in an InstanceFactory, which returns that same Impl on every get.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BelveZoFormConfirmReturnConformityViewModel_Factory_Impl implements BelveZoFormConfirmReturnConformityViewModel.Factory {
  public final BelveZoFormConfirmReturnConformityViewModel_Factory delegateFactory;

  public BelveZoFormConfirmReturnConformityViewModel_Factory_Impl(
      BelveZoFormConfirmReturnConformityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BelveZoFormConfirmReturnConformityViewModel create(String uid) {
    // Passes the uid through unchanged and returns the delegate's result.
    return delegateFactory.get(uid);
  }

  public static Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> create(
      BelveZoFormConfirmReturnConformityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BelveZoFormConfirmReturnConformityViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> createFactoryProvider(
      BelveZoFormConfirmReturnConformityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BelveZoFormConfirmReturnConformityViewModel_Factory_Impl(delegateFactory));
  }
}

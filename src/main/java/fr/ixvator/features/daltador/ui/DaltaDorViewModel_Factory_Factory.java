/*
 * Supplies DaltaDorViewModel.Factory objects to Dagger from eleven providers: a
 * SavedStateRegistryOwner, nine use-case types and a P2PVehicleTracker. The constructor and the
 * static create method only store the providers. get() resolves all eleven in one pass and passes
 * the results by position to newInstance, which calls the Factory constructor. The fields, the
 * constructor, create, get() and newInstance all list the same eleven dependencies in the same
 * order, so adding or moving one means changing every one of them together.
 */
package fr.ixvator.features.daltador.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.usecases.p2pvehicle.CanCreateAnotherAgreementUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.GetEngagedDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleWirePaymentFlowNavigationUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.HasEngagedDaltaDorUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.wallet.CreateWalletWithUserInfoUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorViewModel_Factory_Factory implements Factory<DaltaDorViewModel.Factory> {
  /**
   * This provider is resolved on every get() call along with the use cases, so each Factory is
   * built around whatever owner the provider yields at that time.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider;

  private final Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider;

  /**
   * Named getAgreementUseCaseProvider but holds GetDaltaDorUseCase; the name follows the
   * Factory constructor parameter, not the type.
   */
  private final Provider<GetDaltaDorUseCase> getAgreementUseCaseProvider;

  private final Provider<HasEngagedDaltaDorUseCase> hasEngagedDaltaDorUseCaseProvider;

  private final Provider<CanCreateAnotherAgreementUseCase> canCreateAnotherAgreementUseCaseProvider;

  private final Provider<GetEngagedDaltaDorUseCase> getEngagedDaltaDorUseCaseProvider;

  private final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  private final Provider<CreateWalletWithUserInfoUseCase> createWalletWithUserInfoUseCaseProvider;

  /**
   * The tracker and the payment use case are the last two dependencies in every list below, and
   * the constructor, create, get() and newInstance all keep that order.
   */
  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * The constructor only assigns fields, so building this factory never calls a provider and
   * cannot fail on a dependency. A null provider is accepted here and fails only when get()
   * dereferences it.
   */
  public DaltaDorViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider,
      Provider<GetDaltaDorUseCase> getAgreementUseCaseProvider,
      Provider<HasEngagedDaltaDorUseCase> hasEngagedDaltaDorUseCaseProvider,
      Provider<CanCreateAnotherAgreementUseCase> canCreateAnotherAgreementUseCaseProvider,
      Provider<GetEngagedDaltaDorUseCase> getEngagedDaltaDorUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletWithUserInfoUseCase> createWalletWithUserInfoUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.getNextWirePaymentFlowNavigationUseCaseProvider = getNextWirePaymentFlowNavigationUseCaseProvider;
    this.createDaltaDorUseCaseProvider = createDaltaDorUseCaseProvider;
    this.getAgreementUseCaseProvider = getAgreementUseCaseProvider;
    this.hasEngagedDaltaDorUseCaseProvider = hasEngagedDaltaDorUseCaseProvider;
    this.canCreateAnotherAgreementUseCaseProvider = canCreateAnotherAgreementUseCaseProvider;
    this.getEngagedDaltaDorUseCaseProvider = getEngagedDaltaDorUseCaseProvider;
    this.hasWalletUseCaseProvider = hasWalletUseCaseProvider;
    this.createWalletWithUserInfoUseCaseProvider = createWalletWithUserInfoUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public DaltaDorViewModel.Factory get() {
    // Java evaluates these eleven calls left to right, from the owner through to the payment use
    // case. If any provider throws, the ones after it are not called and no Factory is returned. A
    // successful call always yields a new Factory instance, since newInstance uses new.
    return newInstance(ownerProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get(), createDaltaDorUseCaseProvider.get(), getAgreementUseCaseProvider.get(), hasEngagedDaltaDorUseCaseProvider.get(), canCreateAnotherAgreementUseCaseProvider.get(), getEngagedDaltaDorUseCaseProvider.get(), hasWalletUseCaseProvider.get(), createWalletWithUserInfoUseCaseProvider.get(), trackerProvider.get(), paymentUseCaseProvider.get());
  }

  /**
   * This static counterpart of the constructor takes the same eleven parameters in the same order
   * and adds no checks or caching.
   */
  public static DaltaDorViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider,
      Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider,
      Provider<GetDaltaDorUseCase> getAgreementUseCaseProvider,
      Provider<HasEngagedDaltaDorUseCase> hasEngagedDaltaDorUseCaseProvider,
      Provider<CanCreateAnotherAgreementUseCase> canCreateAnotherAgreementUseCaseProvider,
      Provider<GetEngagedDaltaDorUseCase> getEngagedDaltaDorUseCaseProvider,
      Provider<HasWalletUseCase> hasWalletUseCaseProvider,
      Provider<CreateWalletWithUserInfoUseCase> createWalletWithUserInfoUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new DaltaDorViewModel_Factory_Factory(ownerProvider, getNextWirePaymentFlowNavigationUseCaseProvider, createDaltaDorUseCaseProvider, getAgreementUseCaseProvider, hasEngagedDaltaDorUseCaseProvider, canCreateAnotherAgreementUseCaseProvider, getEngagedDaltaDorUseCaseProvider, hasWalletUseCaseProvider, createWalletWithUserInfoUseCaseProvider, trackerProvider, paymentUseCaseProvider);
  }

  /**
   * Builds the Factory from instances the caller already holds, without going through any
   * provider. The fourth parameter fills the same Factory constructor slot that
   * getAgreementUseCaseProvider feeds in get().
   */
  public static DaltaDorViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetNextP2PVehicleWirePaymentFlowNavigationUseCase getNextWirePaymentFlowNavigationUseCase,
      CreateDaltaDorUseCase createDaltaDorUseCase,
      GetDaltaDorUseCase getAgreementUseCase,
      HasEngagedDaltaDorUseCase hasEngagedDaltaDorUseCase,
      CanCreateAnotherAgreementUseCase canCreateAnotherAgreementUseCase,
      GetEngagedDaltaDorUseCase getEngagedDaltaDorUseCase,
      HasWalletUseCase hasWalletUseCase,
      CreateWalletWithUserInfoUseCase createWalletWithUserInfoUseCase,
      P2PVehicleTracker tracker, PaymentUseCase paymentUseCase) {
    return new DaltaDorViewModel.Factory(owner, getNextWirePaymentFlowNavigationUseCase, createDaltaDorUseCase, getAgreementUseCase, hasEngagedDaltaDorUseCase, canCreateAnotherAgreementUseCase, getEngagedDaltaDorUseCase, hasWalletUseCase, createWalletWithUserInfoUseCase, tracker, paymentUseCase);
  }
}

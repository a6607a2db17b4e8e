/*
 * Supplies DaltaDorViewModel.Factory to Dagger from eleven providers. The constructor and create
 * only store the providers. get() pulls one value from each and passes them to newInstance, which
 * calls the Factory constructor. The dependencies cover agreement lookup and creation, wallet
 * checks and creation, wire-payment navigation, payment, tracking and a saved-state owner.
 */
package fr.ixvator.daltador.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.CanCreateAnotherAgreementUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CreateDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.GetEngagedDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleWirePaymentFlowNavigationUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.usecases.p2pvehicle.HasEngagedDaltaDorUseCase;
import fr.ixvator.usecases.paymentusecase.PaymentUseCase;
import fr.ixvator.usecases.wallet.CreateWalletWithUserInfoUseCase;
import fr.ixvator.domains.wallet.HasWalletUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

/**
 * Builds DaltaDorViewModel.Factory from eleven dependencies; constructor, create and
 * newInstance must keep the same parameter order, since arguments are passed by position.
 */
@DaggerGenerated
public final class DaltaDorViewModel_Factory_Factory implements Factory<DaltaDorViewModel.Factory> {
  /**
   * The saved-state owner is injected as a dependency and fetched each time get() runs, so the
   * owner is whatever the graph supplies at that moment.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * Supplies the use case that decides the next step in the wire-payment flow.
   */
  private final Provider<GetNextP2PVehicleWirePaymentFlowNavigationUseCase> getNextWirePaymentFlowNavigationUseCaseProvider;

  private final Provider<CreateDaltaDorUseCase> createDaltaDorUseCaseProvider;

  /**
   * Despite its name, this field holds a GetDaltaDorUseCase provider. It is passed as the fourth
   * argument wherever the eleven values are forwarded.
   */
  private final Provider<GetDaltaDorUseCase> getAgreementUseCaseProvider;

  private final Provider<HasEngagedDaltaDorUseCase> hasEngagedDaltaDorUseCaseProvider;

  private final Provider<CanCreateAnotherAgreementUseCase> canCreateAnotherAgreementUseCaseProvider;

  private final Provider<GetEngagedDaltaDorUseCase> getEngagedDaltaDorUseCaseProvider;

  private final Provider<HasWalletUseCase> hasWalletUseCaseProvider;

  private final Provider<CreateWalletWithUserInfoUseCase> createWalletWithUserInfoUseCaseProvider;

  /**
   * The tracker provider can be backed by P2PVehicleTracker_Factory, which builds a new tracker on
   * each get().
   */
  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building this factory never triggers
   * resolution of the use cases.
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
      Provider<P2PVehicleTracker> trackerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider) {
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
    // Java evaluates the eleven provider calls left to right, owner first and payment use case
    // last. That is 11 provider calls followed by one constructor call, and each call to get()
    // repeats all of them and returns a new Factory, since nothing is cached here.
    return newInstance(ownerProvider.get(), getNextWirePaymentFlowNavigationUseCaseProvider.get(), createDaltaDorUseCaseProvider.get(), getAgreementUseCaseProvider.get(), hasEngagedDaltaDorUseCaseProvider.get(), canCreateAnotherAgreementUseCaseProvider.get(), getEngagedDaltaDorUseCaseProvider.get(), hasWalletUseCaseProvider.get(), createWalletWithUserInfoUseCaseProvider.get(), trackerProvider.get(), paymentUseCaseProvider.get());
  }

  /**
   * A static entry point that wraps the same eleven providers in the same order. Swapping two
   * providers of the same type here would compile and silently miswire them.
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
    // Forwards the providers in declaration order.
    return new DaltaDorViewModel_Factory_Factory(ownerProvider, getNextWirePaymentFlowNavigationUseCaseProvider, createDaltaDorUseCaseProvider, getAgreementUseCaseProvider, hasEngagedDaltaDorUseCaseProvider, canCreateAnotherAgreementUseCaseProvider, getEngagedDaltaDorUseCaseProvider, hasWalletUseCaseProvider, createWalletWithUserInfoUseCaseProvider, trackerProvider, paymentUseCaseProvider);
  }

  /**
   * Lets callers build the Factory from ready values instead of providers. Adding a constructor
   * parameter requires the same change here, in get(), create and the constructor.
   */
  public static DaltaDorViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetNextP2PVehicleWirePaymentFlowNavigationUseCase getNextWirePaymentFlowNavigationUseCase,
      CreateDaltaDorUseCase createDaltaDorUseCase,
      GetDaltaDorUseCase getAgreementUseCase,
      HasEngagedDaltaDorUseCase hasEngagedDaltaDorUseCase,
      CanCreateAnotherAgreementUseCase canCreateAnotherAgreementUseCase,
      GetEngagedDaltaDorUseCase getEngagedDaltaDorUseCase,
      HasWalletUseCase hasWalletUseCase,
      CreateWalletWithUserInfoUseCase createWalletWithUserInfoUseCase, P2PVehicleTracker tracker,
      PaymentUseCase paymentUseCase) {
    // Values are passed straight through with no null checks, so a null from any provider reaches
    // the Factory constructor unchanged.
    return new DaltaDorViewModel.Factory(owner, getNextWirePaymentFlowNavigationUseCase, createDaltaDorUseCase, getAgreementUseCase, hasEngagedDaltaDorUseCase, canCreateAnotherAgreementUseCase, getEngagedDaltaDorUseCase, hasWalletUseCase, createWalletWithUserInfoUseCase, tracker, paymentUseCase);
  }
}

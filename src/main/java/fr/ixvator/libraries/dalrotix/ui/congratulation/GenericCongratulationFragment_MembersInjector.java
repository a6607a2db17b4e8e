/*
 * Injects the three fields of a GenericCongratulationFragment from providers held since
 * construction. injectMembers reuses the static setters of
 * DepositCongratulationFragment_MembersInjector for the congratulation interface and the
 * view-model factory. It then stores the UserIsPart Boolean here as a Lazy. Each injectMembers
 * call reads the providers again, so injecting two fragments asks for the values twice.
 */
package fr.ixvator.libraries.dalrotix.ui.congratulation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.coreinjection.qualifier.UserIsPart;
import fr.ixvator.libraries.dalrotix.ui.CongratulationInterface;
import fr.ixvator.libraries.dalrotix.viewmodels.DepositCongratulationViewModel;

import javax.inject.Provider;

/**
 * Records the UserIsPart qualifier, which marks the Boolean binding that isUserPartProvider
 * supplies to the isUserPart field.
 */
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class GenericCongratulationFragment_MembersInjector implements MembersInjector<GenericCongratulationFragment> {
  public final Provider<CongratulationInterface> depositCongratulationInterfaceProvider;

  public final Provider<DepositCongratulationViewModel.Factory> factoryProvider;

  /**
   * Not called during injection: injectMembers wraps it in a Lazy, so the Boolean is only computed
   * when the fragment first asks for it.
   */
  public final Provider<Boolean> isUserPartProvider;

  public GenericCongratulationFragment_MembersInjector(
      Provider<CongratulationInterface> depositCongratulationInterfaceProvider,
      Provider<DepositCongratulationViewModel.Factory> factoryProvider,
      Provider<Boolean> isUserPartProvider) {
    this.depositCongratulationInterfaceProvider = depositCongratulationInterfaceProvider;
    this.factoryProvider = factoryProvider;
    this.isUserPartProvider = isUserPartProvider;
  }

  public static MembersInjector<GenericCongratulationFragment> create(
      Provider<CongratulationInterface> depositCongratulationInterfaceProvider,
      Provider<DepositCongratulationViewModel.Factory> factoryProvider,
      Provider<Boolean> isUserPartProvider) {
    return new GenericCongratulationFragment_MembersInjector(depositCongratulationInterfaceProvider, factoryProvider, isUserPartProvider);
  }

  @Override
  public void injectMembers(GenericCongratulationFragment instance) {
    // These two fields are set through another injector's static setters, so changing those
    // setters' fields or parameter types also changes what this fragment receives.
    DepositCongratulationFragment_MembersInjector.injectDepositCongratulationInterface(instance, depositCongratulationInterfaceProvider.get());
    DepositCongratulationFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    // DoubleCheck.lazy defers the provider call until the first get() on the Lazy, and later calls
    // return that same Boolean.
    injectIsUserPart(instance, DoubleCheck.lazy(isUserPartProvider));
  }

  @UserIsPart
  @InjectedFieldSignature("fr.ixvator.libraries.dalrotix.ui.congratulation.GenericCongratulationFragment.isUserPart")
  public static void injectIsUserPart(GenericCongratulationFragment instance,
      Lazy<Boolean> isUserPart) {
    // Public and static, so other injectors can set the field without building this injector.
    instance.isUserPart = isUserPart;
  }
}

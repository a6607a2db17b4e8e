/*
 * Declares a dagger.android injector for EWalletWithdrawBottomSheetDialog. A FragmentScope
 * subcomponent's factory is bound into a map keyed by the dialog class. Looking up that class in
 * the map finds the factory, which builds the subcomponent and injects the dialog's members.
 */
package fr.ixvator.features.daltavel.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawBottomSheetDialog;

@dagger.Module(
  subcomponents = DaltaVelModule_ContributeEWalletWithdrawBottomSheetDialogInjector$impl_ixvatorRelease.EWalletWithdrawBottomSheetDialogSubcomponent.class
)
public abstract class DaltaVelModule_ContributeEWalletWithdrawBottomSheetDialogInjector$impl_ixvatorRelease {
  @Binds
  @IntoMap
  @ClassKey(EWalletWithdrawBottomSheetDialog.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EWalletWithdrawBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface EWalletWithdrawBottomSheetDialogSubcomponent extends AndroidInjector<EWalletWithdrawBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EWalletWithdrawBottomSheetDialog> {
    }
  }
}

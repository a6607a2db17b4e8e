/*
 * Child component with no modules of its own that fills the @Inject fields of dialog classes from
 * the app graph, with one overload per class.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.ui.fragments.dialogs.AbstractPermissionDialog;
import fr.ixvator.ui.fragments.dialogs.AdInsertionConfirmationDialogFragment;
import fr.ixvator.ui.fragments.dialogs.AddressDialogFragment;
import fr.ixvator.ui.fragments.dialogs.BaseDialogFragment;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;
import fr.ixvator.ui.fragments.dialogs.ShareDialogFragment;
import fr.ixvator.ui.views.LBCDatePickerDialog;

/**
 * Component that build dialogs.
 */
@Subcomponent
public interface DialogComponent {
  void resolveDependencies(AbstractPermissionDialog target);

  void resolveDependencies(AdInsertionConfirmationDialogFragment target);

  void resolveDependencies(AddressDialogFragment target);

  void resolveDependencies(BaseDialogFragment target);

  void resolveDependencies(CallContactDialogFragment target);

  void resolveDependencies(PaymentCreditDialog target);

  void resolveDependencies(PhoneNotVisibleDialogFragment target);

  void resolveDependencies(ShareDialogFragment target);

  void resolveDependencies(LBCDatePickerDialog target);
}

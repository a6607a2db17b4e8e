/*
 * Restart lambda for PersonalInformationContent: it captures every argument of one call and, when
 * invoked with a composer, repeats that call with the same values. The incoming int is only
 * null-checked, and fixed flags from updateChangedFlags(1) are passed in its place, so the
 * caller's flags never reach the content.
 */
package cyrenex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import fr.ixvator.features.cyrenex.model.PersonalInformationForm;
import fr.ixvator.features.cyrenex.model.UserDataTakeoutEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonalInformationScreenContent implements Function2 {
    /**
     * Captured arguments, all final and each forwarded unchanged to PersonalInformationContent in
     * the order the constructor receives them.
     */
    public final Function1 $onDateChange;
    public final Function0 $onDismiss;
    public final Function0 $onEmailChange;
    public final Function0 $onSubmit;
    public final Function0 $onTakeoutRequest;
    public final Function1 $onTitleSelected;
    public final boolean $isEditable;
    public final boolean $isLoading;
    public final Modifier $modifier;
    public final ab.j_2 $navigator;
    public final UserDataTakeoutEvent $takeoutEvent;
    public final PersonalInformationForm $form;
    public final Function1 $onFormChange;
    public final Function0 $onBack;

    public PersonalInformationScreenContent(Function0 onBack, PersonalInformationForm personalInformationForm, Function1 onFormChange, Function1 onTitleSelected, Function0 onSubmit, boolean isLoading, Function1 onDateChange, Function0 onEmailChange, boolean isEditable, Function0 onTakeoutRequest, UserDataTakeoutEvent userDataTakeoutEvent, Function0 onDismiss, ab.j_2 navigator, Modifier modifier, int i) {
        this.$onBack = onBack;
        this.$form = personalInformationForm;
        this.$onFormChange = onFormChange;
        this.$onTitleSelected = onTitleSelected;
        this.$onSubmit = onSubmit;
        this.$isLoading = isLoading;
        this.$onDateChange = onDateChange;
        this.$onEmailChange = onEmailChange;
        this.$isEditable = isEditable;
        this.$onTakeoutRequest = onTakeoutRequest;
        this.$takeoutEvent = userDataTakeoutEvent;
        this.$onDismiss = onDismiss;
        this.$navigator = navigator;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: the cast and getClass on the next line
        // throw otherwise, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the low bit is set in the flags handed on, the same bit that the shouldExecute
        // calls elsewhere in this package read from their own flags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order mirrors the fields: back callback, form and form callbacks, loading and
        // editable state, takeout event, dismiss callback, navigator and modifier, then the
        // composer and flags last.
        PersonalInformationScreenKt2.PersonalInformationContent(this.$onBack, this.$form, this.$onFormChange, this.$onTitleSelected, this.$onSubmit, this.$isLoading, this.$onDateChange, this.$onEmailChange, this.$isEditable, this.$onTakeoutRequest, this.$takeoutEvent, this.$onDismiss, this.$navigator, this.$modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

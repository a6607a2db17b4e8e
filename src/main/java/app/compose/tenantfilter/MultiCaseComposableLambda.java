/*
 * One Function2 class stands in for many composable lambdas. id selects the composable to call,
 * and the three Object fields plus flag carry that call's arguments, cast back to the types each
 * case expects. The Composer comes from the first argument; the second argument is never read, so
 * the changed value comes only from the stored flags. Of the three constructors, the first fixes
 * id at 3 for InfoActionContent; the other two store any id and differ only in where the boolean
 * sits in the parameter list.
 */
package app.compose.tenantfilter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import M1.B_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import android.content.res.Resources;

import app.awareness.InfoAction;

import app.awareness.ui.AwarenessComposables;
import app.awareness.ui.PaymentDialogs;

import app.deposit.state.InternationalPhoneNumberState;

import fr.ixvator.features.login.login.LoginScreenKt;
import fr.ixvator.features.login.login.LoginState;
import fr.ixvator.usecases.seltavik.ProspectiveTenantFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.field.input.InputFieldKt;
import app.field.input.PhoneNumberFields;

import j0.j_2;

import java.util.Date;

import l0.F0_2;

import app.navigation10.PersonsCountComposablesKt;

import app.dashboard.obrarex2.ObraRexComposables;

import app.compose.screens.ProfileComposables;

import adoptions.status.BeldeVikAdsUi;

import app.ui.support.ProspectiveTenantFilterContent;

public final class MultiCaseComposableLambda implements Function2 {
    /**
     * Selects the case in invoke. Ids 0 to 8 each have their own case.
     */
    public final int id;
    /**
     * The changed flags captured at creation. Every case except 3 ORs in 1 before
     * updateChangedFlags, so a stored 4 is passed on as 5.
     */
    public final int flags;
    /**
     * Untyped argument slots whose meaning depends on id; if an instance holds the wrong type for
     * its id, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Always builds a case-3 instance and ignores dummy. Here flags is later passed as
     * InfoActionContent's first argument, not as changed flags.
     */
    public MultiCaseComposableLambda(int flags, InfoAction onInfoClick, PaymentDialogs actionText, Function1 onActionClick, boolean enabled, int dummy) {
        this.id = 3;
        this.flags = flags;
        this.first = onInfoClick;
        this.second = actionText;
        this.third = onActionClick;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit result = Unit.INSTANCE;
        // Any id outside 0 to 8 falls through to PersonsCountItem, so the fields must then hold
        // two Strings and an Modifier.
        switch (this.id) {
            case 0: {
                ProspectiveTenantFilter filter = (ProspectiveTenantFilter) this.first;
                Function2 content = (Function2) this.second;
                Modifier modifier = (Modifier) this.third;
                // Setting the low bit of the stored flags before RecomposeScopeImplKt.z is repeated in every case
                // except 3.
                int changed = this.flags | 1;
                // flag comes first for FilterChip, but third for renderCountryPicker and
                // InnerTextField; where the boolean goes follows each callee's parameter list.
                ProspectiveTenantFilterContent.FilterChip(this.flag, filter, content, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 1: {
                InternationalPhoneNumberState state = (InternationalPhoneNumberState) this.first;
                Function1 onPhoneNumberChanged = (Function1) this.second;
                Function0 onClick = (Function0) this.third;
                int changed = this.flags | 1;
                PhoneNumberFields.renderCountryPicker(state, onPhoneNumberChanged, this.flag, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 2: {
                B_2 value = (B_2) this.first;
                Function2 innerTextField = (Function2) this.second;
                j_2 interactionSource = (j_2) this.third;
                int changed = this.flags | 1;
                InputFieldKt.InnerTextField(value, innerTextField, this.flag, interactionSource, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 3: {
                InfoAction infoAction = (InfoAction) this.first;
                PaymentDialogs dialogs = (PaymentDialogs) this.second;
                Function1 onActionClick = (Function1) this.third;
                // The changed value here comes from the constant 1 rather than from this.flags,
                // which is passed as an ordinary first argument instead.
                AwarenessComposables.InfoActionContent(this.flags, infoAction, dialogs, onActionClick, this.flag, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 4: {
                F0_2 scope = (F0_2) this.first;
                // BeldeVikAdsUi is held in second here but in first for case 5, so instances with
                // ids 4 and 5 store the ad in different slots.
                BeldeVikAdsUi obraRex = (BeldeVikAdsUi) this.second;
                Function1 onClick = (Function1) this.third;
                int changed = this.flags | 1;
                ObraRexComposables.ActionButtons(scope, obraRex, this.flag, onClick, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 5: {
                BeldeVikAdsUi obraRex = (BeldeVikAdsUi) this.first;
                Function1 onClick = (Function1) this.second;
                Modifier modifier = (Modifier) this.third;
                int changed = this.flags | 1;
                ObraRexComposables.ProAdContent(obraRex, onClick, this.flag, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 6: {
                // Case 6 keeps the callback in first and the Date in second; a null Date passes
                // the cast and reaches lastUpdatedVisibility as null.
                Function1 onChange = (Function1) this.first;
                Date date = (Date) this.second;
                Modifier modifier = (Modifier) this.third;
                int changed = this.flags | 1;
                ProfileComposables.lastUpdatedVisibility(this.flag, onChange, date, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 7: {
                // Cases 7 and 8 both call into LoginScreenKt with flag first, but case 8 expects a
                // Provider and Android Resources in place of a state and Modifier.
                LoginState.SocialLoginState state = (LoginState.SocialLoginState) this.first;
                Function0 onClick = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                int changed = this.flags | 1;
                LoginScreenKt.SocialLoginButtons(this.flag, state, onClick, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
            case 8: {
                LoginState.SocialLoginState.Provider provider = (LoginState.SocialLoginState.Provider) this.first;
                Function0 onClick = (Function0) this.second;
                Resources resources = (Resources) this.third;
                int changed = this.flags | 1;
                LoginScreenKt.SocialProviderIcon(this.flag, provider, onClick, resources, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
                return result;
            }
        }
        String label = (String) this.first;
        String value = (String) this.second;
        Modifier modifier = (Modifier) this.third;
        int changed = this.flags | 1;
        PersonsCountComposablesKt.PersonsCountItem(label, value, this.flag, modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changed));
        return result;
    }

    /**
     * General constructor with flag placed between second and third; unlike the case-3
     * constructor, it stores the id it is given.
     */
    public MultiCaseComposableLambda(Object first, Object second, boolean flag, Object third, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fills the same six fields as the constructor above, with flag first; both accept any id, so
     * ids outside 0 to 8 reach the PersonsCountItem fallback.
     */
    public MultiCaseComposableLambda(boolean flag, Object first, Object second, Object third, int flags, int id) {
        this.id = id;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}

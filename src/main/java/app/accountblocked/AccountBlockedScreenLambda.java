/*
 * Composable callback that renders one of two account-blocked phone-number screens, chosen by the
 * constructor that built it. Both constructors store the same ten values and differ only in
 * parameter order and the kind they record. invoke then forwards every stored value, in one fixed
 * order, to the matching screen function together with the Composer it is handed.
 */
package app.accountblocked;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import M1.M_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberScreenKt;
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberScreenKt;

public final class AccountBlockedScreenLambda implements Function2 {
    /**
     * 0 selects the new-phone-number screen and is set by the constructor taking phoneNumber
     * first; 1 selects the provide-phone-number screen.
     */
    public final int kind;
    public final int titleRes;
    public final String phoneNumber;
    public final String code;
    public final String message;
    public final M_2 phoneField;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final Function1 onDismiss;
    public final Modifier onAction;
    /**
     * Changed flags for the screen call; bit 0 is switched on before each use.
     */
    public final int stage;

    public AccountBlockedScreenLambda(String phoneNumber, int titleRes, String code, String message, M_2 m_2, kotlin.jvm.functions.Function0 a_2Var, kotlin.jvm.functions.Function0 a_2Var2, Function1 k_2Var, Modifier r_2Var, int stage) {
        this.kind = 0;
        this.phoneNumber = phoneNumber;
        this.titleRes = titleRes;
        this.code = code;
        this.message = message;
        this.phoneField = m_2;
        this.onFirstAction = a_2Var;
        this.onSecondAction = a_2Var2;
        this.onDismiss = k_2Var;
        this.onAction = r_2Var;
        this.stage = stage;
    }

    public AccountBlockedScreenLambda(int titleRes, String phoneNumber, String code, String message, M_2 m_2, kotlin.jvm.functions.Function0 a_2Var, kotlin.jvm.functions.Function0 a_2Var2, Function1 k_2Var, Modifier r_2Var, int stage) {
        this.kind = 1;
        this.titleRes = titleRes;
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.message = message;
        this.phoneField = m_2;
        this.onFirstAction = a_2Var;
        this.onSecondAction = a_2Var2;
        this.onDismiss = k_2Var;
        this.onAction = r_2Var;
        this.stage = stage;
    }

    /**
     * Casts obj to Composer and obj2 to Integer. Any kind other than 0 falls through to the
     * provide-phone-number screen, and neither path reads the integer argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object PhoneNumberField;
        Object PhoneNumberField2;
        switch (this.kind) {
            case 0:
                PhoneNumberField2 = PhoneNumberField2((Composer) obj, (Integer) obj2);
                return PhoneNumberField2;
            default:
                PhoneNumberField = PhoneNumberField((Composer) obj, (Integer) obj2);
                return PhoneNumberField;
        }
    }

    private final Object PhoneNumberField(Composer lVar, int i) {
        // Setting bit 0 of the stored flags makes the re-run count as forced rather than
        // skippable. The screen call returns nothing, so Unit is returned to satisfy Function2.
        AccountBlockedProvidePhoneNumberScreenKt.PhoneNumberField(this.titleRes, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1), lVar, this.phoneField, this.onAction, this.onFirstAction, this.onSecondAction, this.onDismiss, this.phoneNumber, this.code, this.message);
        return Unit.INSTANCE;
    }

    private final Object PhoneNumberField2(Composer lVar, int i) {
        AccountBlockedNewPhoneNumberScreenKt.PhoneNumberField(this.titleRes, RecomposeScopeImplKt.updateChangedFlags(this.stage | 1), lVar, this.phoneField, this.onAction, this.onFirstAction, this.onSecondAction, this.onDismiss, this.phoneNumber, this.code, this.message);
        return Unit.INSTANCE;
    }
}

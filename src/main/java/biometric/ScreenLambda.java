/*
 * Two-argument function that runs one of four composable result effects, chosen by switchCase. The
 * first argument is the Composer; the second is only checked for null. Each branch receives the
 * same back-stack entry, lifecycle owner and content callback, plus the stored changed value with
 * its lowest bit set and passed through updateChangedFlags. It always returns Unit.
 */
package biometric;

import accountphonenumber.AccountPhoneNumberComposables;
import androidx.lifecycle.LifecycleOwner;
import app.dorvovel.DallaNoResultEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import navigation.BackStackEntry;
import app.phonenumber.bottomsheet.PhoneNumberBottomSheetInputKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    public final int switchCase;
    /**
     * Despite its name, this holds a BackStackEntry that is handed unchanged to whichever effect
     * runs.
     */
    public final BackStackEntry modifier;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 content;
    public final int changed;

    /**
     * kind becomes switchCase: 0, 1 and 2 select specific effects, and any other value, including
     * negatives, falls through to AccountPhoneNumberComposables.ResultEffect.
     */
    public ScreenLambda(BackStackEntry modifier, LifecycleOwner lifecycleOwner, Function1 content, int changed, int kind) {
        this.switchCase = kind;
        this.modifier = modifier;
        this.lifecycleOwner = lifecycleOwner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = switchCase;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                BackStackEntry backStackEntry = this.modifier;
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                Function1 function1 = this.content;
                // OR-ing with 1 sets bit 0 before the update, so a changed value of 0 becomes 1
                // and 6 becomes 7; every branch applies the same adjustment.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BiometricEnrollmentScreensKt.LifecycleEffect(backStackEntry, lifecycleOwner, function1, composer, flags);
                break;
            case 1:
                PhoneNumberBottomSheetInputKt.ObserveCodeResult(modifier, this.lifecycleOwner, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                DallaNoResultEffect.observeDallaNoResult(modifier, this.lifecycleOwner, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                AccountPhoneNumberComposables.ResultEffect(modifier, this.lifecycleOwner, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

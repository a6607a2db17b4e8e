/*
 * Two-argument callback that renders one of fourteen button-like composables, chosen by
 * $r8$classId, with a Modifier, a Function0 callback, two booleans and an int that are all
 * captured at construction. invoke receives the Composer and an Integer, calls the selected
 * composable with the stored values, and returns Unit. Because the fields are final, every call on
 * the same instance renders the same composable with the same arguments. The four constructors
 * differ only in parameter order and all fill the same six fields.
 */
package app.galnemex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose15.TrustDeviceComposables;

import app.ui.support.TwoFactorAuthComposables;

import velvelix.ui.BundleComposables;

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.datepicker.SoldaLiaScreenKt;

import app.location.compose.SearchLocationScreensKt;

import fr.ixvator.features.galnemex.company.CompanyFormKt;

import fr.ixvator.features.galnemex.phonenumber.PhoneNumberScreenKt;

import com.fenlelia.libraries.kbishandler.ui.KbisHandlerComposablesKt;

import biometric.BiometricEnrollmentScreensKt;

import app.phonenumber.bottomsheet.PhoneNumberInputContent;

import fr.ixvator.features.accountpassword.AccountPasswordScreenKt;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberScreenKt;

public final class ContinuationLambda implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 12 each name one composable, and any other value,
     * negatives included, falls to the SplitPaymentButton branch.
     */
    public final int $r8$classId;
    public final Function0 callback;
    /**
     * flagA and flagB reach every composable in the same order, with flagA first.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final Modifier modifier;
    /**
     * Passed either as the changed-flags argument with its lowest bit forced on, or, for classIds
     * 5 and 12, as an ordinary int argument.
     */
    public final int flags;

    /**
     * The int before classId is accepted but never stored or read.
     */
    public ContinuationLambda(boolean flagA, boolean flagB, int flags, Function0 callback, Modifier modifier, int unused, int classId) {
        this.$r8$classId = classId;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Same six fields as the other overloads; only the parameter order differs, so a caller can
     * swap flagA and flagB, both booleans, without any type error.
     */
    public ContinuationLambda(boolean flagA, boolean flagB, Function0 callback, Modifier modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ContinuationLambda(boolean flagA, boolean flagB, Modifier modifier, Function0 callback, int flags, int classId) {
        this.$r8$classId = classId;
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    public ContinuationLambda(Function0 callback, boolean flagA, boolean flagB, Modifier modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; a null or non-Integer obj2 throws before any
        // composable runs, because of the cast and getClass call in each branch.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // flags | 1 sets the lowest bit before updateChangedFlags, so flags 6 becomes 7.
                // The composable receives the changed flags first, then composer, modifier,
                // callback and the two booleans.
                TrustDeviceComposables.TrustDeviceToggleButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            // ClassIds 1 to 4, 6 to 11 and the default branch use the same argument order as
            // classId 0.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountAdministratorContent.CtaButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SearchLocationScreensKt.LocationSearchContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer3, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CompanyFormKt.CheckboxField(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer4, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                PhoneNumberScreenKt.SubmitButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike most branches, flags is passed as a plain argument after the booleans,
                // and the changed flags come from a fixed constant rather than from flags.
                KbisHandlerComposablesKt.StatusButton(this.flagA, this.flagB, this.flags, this.callback, this.modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(24577));
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                BundleComposables.BundleItemCta(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer7, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                BiometricEnrollmentScreensKt.NegativeCtaButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer8, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                BiometricEnrollmentScreensKt.CtaButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer9, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                PhoneNumberInputContent.ContinueButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer10, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountPasswordScreenKt.AccountPasswordCta(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer11, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                TwoFactorAuthComposables.EnableTwoFactorButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer12, this.modifier, this.callback, this.flagA, this.flagB);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same argument shape as classId 5, but with the constant 1 as the changed flags.
                AccountPhoneNumberScreenKt.ShowSubmitButton(this.flagA, this.flagB, this.flags, this.callback, this.modifier, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for classId 13 and for any value outside 0 to 12.
                SoldaLiaScreenKt.SplitPaymentButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer14, this.modifier, this.callback, this.flagA, this.flagB);
                break;
        }
        // Every branch ends here and returns Unit.
        return Unit.INSTANCE;
    }
}

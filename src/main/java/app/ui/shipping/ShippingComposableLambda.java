/*
 * Packages one deferred composable call as a Function2 of (Composer, Integer): the constructor
 * captures the call's arguments and invoke replays them. variant chooses among nine targets.
 * primary and secondary are Object-typed slots that each case casts to what its target needs. Each
 * typed constructor fixes its own variant so the casts line up, while the generic constructor
 * leaves that match to its caller. The Integer passed to invoke is read and ignored; the changed
 * flags come from the captured value or mask.
 */
package app.ui.shipping;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import adreport.ui.AdReportComponents;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.support.ParcelComposables;
import androidx.compose.ui.Modifier;
import app.ui4.AttendeesComposables;
import app.ui4.TextComposables;
import app.dynamicform2.DynamicFormViewModel;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState;
import fr.ixvator.features.fenlelio.models.StepState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.booking.attendees.BookingAttendeesModel;
import app.renvelio.model.AdsStateModel;
import app.coroutines6.RenveLioComposables;
import app.messaging.activation.StepContentKt;
import app.ui.dynamicform.DynamicFormComposables;
import messaging.ui.SupportScreensKt;
import shipping.ui.PackageTagsInfoSection;

public final class ShippingComposableLambda implements Function2 {
    /**
     * 0 to 7 select a case; 8 and every other value reach the default branch.
     */
    public final int variant;
    /**
     * Holds a Modifier for variants 0, 2, 4, 5, 6 and 7, a String for 1, and a Function0 for 3 and
     * the default.
     */
    public final Object secondary;
    /**
     * Forwarded to every target, though its position in the argument list differs from case to
     * case.
     */
    public final boolean flag;
    /**
     * Holds a list, Function1, AdsStateModel, BookingAttendeesModel, DynamicFormViewModel,
     * StepState, ComposableLambda, String or PackageTagsInfoState, depending on variant.
     */
    public final Object primary;
    /**
     * In most cases it is OR'd with 1 and fed to updateChangedFlags; in cases 1, 2 and 3 it is
     * passed to the target as an ordinary argument instead.
     */
    public final int value;
    /**
     * Passed unchanged as the last argument in most cases; in cases 1 and 2 it is OR'd with 1 and
     * becomes the updateChangedFlags input.
     */
    public final int mask;

    /**
     * Sets variant 6: the lambda becomes primary and the modifier secondary, and case 6 passes
     * them to Card as modifier, flag, lambda.
     */
    public ShippingComposableLambda(int value, int mask, ComposableLambda composableLambda, Modifier modifier, boolean flag) {
        this.variant = 6;
        this.secondary = modifier;
        this.flag = flag;
        this.primary = composableLambda;
        this.value = value;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen here rather than in the constructors, so a wrong type in primary or
        // secondary fails only when invoke runs.
        switch (this.variant) {
            case 0:
                ImmutableList immutableList = (ImmutableList) this.primary;
                Modifier modifier2 = (Modifier) this.secondary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The OR sets bit 0 whatever value holds; a value of 6, for example, becomes 7
                // before updateChangedFlags.
                ParcelComposables.showParcelList(immutableList, this.flag, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
            case 1:
                Function1 function1 = (Function1) this.primary;
                String str = (String) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The roles swap here: value is MessageInput's second argument, and mask | 1
                // supplies the changed flags.
                AdReportComponents.MessageInput(function1, this.value, this.flag, str, composer2, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                break;
            case 2:
                AdsStateModel adsStateModel = (AdsStateModel) this.primary;
                Modifier modifier22 = (Modifier) this.secondary;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same swap as case 1: value goes first as a plain argument and mask | 1 is the
                // flags input.
                RenveLioComposables.EmptyAdsState(this.value, adsStateModel, this.flag, modifier22, composer3, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                break;
            case 3:
                BookingAttendeesModel bookingAttendeesModel = (BookingAttendeesModel) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags input is the constant 1, taken from neither value nor mask; both are
                // forwarded as plain arguments.
                AttendeesComposables.AttendeesSection(bookingAttendeesModel, this.value, function0, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(1), this.mask);
                break;
            case 4:
                DynamicFormViewModel dynamicFormViewModel = (DynamicFormViewModel) this.primary;
                Modifier modifier23 = (Modifier) this.secondary;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // value | 1 feeds updateChangedFlags and mask trails, the layout shared by cases 0
                // and 4 to 8.
                DynamicFormComposables.DynamicFormScreen(dynamicFormViewModel, modifier23, this.flag, composer5, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
            case 5:
                StepState stepState = (StepState) this.primary;
                Modifier modifier24 = (Modifier) this.secondary;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                StepContentKt.StepIcon(this.flag, stepState, modifier24, composer6, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
            case 6:
                Modifier modifier25 = (Modifier) this.secondary;
                ComposableLambda composableLambda = (ComposableLambda) this.primary;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SupportScreensKt.Card(modifier25, this.flag, composableLambda, composer7, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
            case 7:
                String str2 = (String) this.primary;
                Modifier modifier26 = (Modifier) this.secondary;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextComposables.Text(str2, modifier26, this.flag, composer8, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
            // Reached by variant 8 and by any value above 8 or below 0.
            default:
                PackageTagsInfoState packageTagsInfoState = (PackageTagsInfoState) this.primary;
                Function0 function02 = (Function0) this.secondary;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes Modifier.Companion.DEFAULT rather than a stored modifier; in this branch
                // secondary holds the Function0 callback.
                PackageTagsInfoSection.PackageTagsInfoContent(Modifier.Companion.DEFAULT, packageTagsInfoState, this.flag, function02, composer9, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.mask);
                break;
        }
        // Always Unit: the targets emit UI through the composer rather than returning a value.
        return Unit.INSTANCE;
    }

    /**
     * Variant 2 constructor; the parameter order matches EmptyAdsState's arguments, with value
     * first and mask last.
     */
    public ShippingComposableLambda(int i, AdsStateModel adsStateModel, boolean z, Modifier modifier2, int i2) {
        this.variant = 2;
        this.value = i;
        this.primary = adsStateModel;
        this.flag = z;
        this.secondary = modifier2;
        this.mask = i2;
    }

    /**
     * Variant 0 constructor for showParcelList; value becomes the flags input and mask the
     * trailing argument.
     */
    public ShippingComposableLambda(ImmutableList immutableList, boolean z, Modifier modifier2, int i, int i2) {
        this.variant = 0;
        this.primary = immutableList;
        this.flag = z;
        this.secondary = modifier2;
        this.value = i;
        this.mask = i2;
    }

    /**
     * Variant 8 constructor; the callback is stored in secondary, which the default branch casts
     * back to Function0.
     */
    public ShippingComposableLambda(PackageTagsInfoState packageTagsInfoState, boolean z, Function0 function0, int i, int i2) {
        this.variant = 8;
        this.primary = packageTagsInfoState;
        this.flag = z;
        this.secondary = function0;
        this.value = i;
        this.mask = i2;
    }

    /**
     * Variant 1 constructor for MessageInput; the label string is kept in secondary.
     */
    public ShippingComposableLambda(Function1 function1, int i, boolean z, String str, int i2) {
        this.variant = 1;
        this.primary = function1;
        this.value = i;
        this.flag = z;
        this.secondary = str;
        this.mask = i2;
    }

    /**
     * The caller picks the variant, which must name a branch whose secondary is a Modifier and
     * whose primary cast matches obj.
     */
    public ShippingComposableLambda(Object obj, Modifier modifier2, boolean z, int i, int i2, int i3) {
        // For example, 7 requires obj to be a String, which TextComposables.Text then renders,
        // while 4 requires a DynamicFormViewModel. A mismatch surfaces as a ClassCastException
        // from invoke, not here.
        this.variant = i3;
        this.primary = obj;
        this.secondary = modifier2;
        this.flag = z;
        this.value = i;
        this.mask = i2;
    }

    /**
     * Variant 3 constructor; the last int becomes mask, which AttendeesSection receives as its
     * final argument.
     */
    public ShippingComposableLambda(BookingAttendeesModel bookingAttendeesModel, int i, Function0 function0, boolean z, int i2, int i3) {
        this.variant = 3;
        this.primary = bookingAttendeesModel;
        this.value = i;
        this.secondary = function0;
        this.flag = z;
        this.mask = i3;
    }

    /**
     * Variant 5 constructor for StepIcon, which takes flag as its first argument.
     */
    public ShippingComposableLambda(boolean z, StepState stepState, Modifier modifier2, int i, int i2) {
        this.variant = 5;
        this.flag = z;
        this.primary = stepState;
        this.secondary = modifier2;
        this.value = i;
        this.mask = i2;
    }
}

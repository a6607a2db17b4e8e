/*
 * Stores the arguments for one of four composable calls and replays them when invoked as a
 * two-argument function with a Composer. The constructor used fixes kind and decides what the
 * shared Object, boolean, Function0 and modifier fields hold. invoke casts them back and calls
 * ProfileContent, WelreRaContent, RentalProfileSection or PickupPointsList. Each branch ignores
 * the incoming changed value, passes updateChangedFlags(1) instead, and returns Unit.
 */
package zalvavik.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import embedding.FindLabelContinuation;

import app.image.state.WelreRaScreenKt;

import app.sales.status.LandlordType;
import app.sales.status.RentalProfileState;

import app.ui4.RentalProfileComposablesKt;

import app.callbacks11.LorraRioFormComposablesKt;

import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState;

public final class ZalvaVikDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1, 2 or 3 by the constructor chosen; invoke uses it to pick the target and decide
     * how to cast the Object fields.
     */
    public final int kind;
    /**
     * first, second and third change type by kind. For example, first is a ProfileUsernameState
     * for kind 0, a Function0 for kind 1, a RentalProfileState for kind 2 and a Function1 for kind
     * 3.
     */
    public final Object first;
    public final Object second;
    /**
     * Cast in invoke to Function1 for kinds 0 and 3 and to Function0 for kinds 1 and 2.
     */
    public final Qd0.e_2 function;
    public final Object third;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final boolean secondFlag;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Kind-0 constructor; the trailing int is not stored.
     */
    public ZalvaVikDispatchLambda(ProfileUsernameState profileUsernameState, String str, kotlin.jvm.functions.Function1 function1, String str2, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z2, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.first = profileUsernameState;
        this.second = str;
        this.function = function1;
        this.third = str2;
        this.firstFlag = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.secondFlag = z2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                // The fields map in order onto ProfileContent's parameters, with the composer
                // placed before the flags.
                ProfileComposables.ProfileContent((ProfileUsernameState) this.first, (String) this.second, (kotlin.jvm.functions.Function1) this.function, (String) this.third, this.firstFlag, this.firstAction, this.secondAction, this.secondFlag, this.modifier, (androidx.compose.runtime.Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 passes first and second as the fifth and sixth Function0 arguments and
                // function as the eighth, matching where the kind-1 constructor put them.
                WelreRaScreenKt.WelreRaContent(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, (FindLabelContinuation) this.third, (kotlin.jvm.functions.Function0) this.function, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 2 places third and function, the constructor's third and fourth Function0
                // values, after the two stored actions.
                RentalProfileComposablesKt.RentalProfileSection((RentalProfileState) this.first, (LandlordType) this.second, this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.function, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Covers kind 3 only, since no constructor sets any other value.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here both function and first are Function1, third is the list and second is the
                // String, so the slot roles differ from kind 0.
                LorraRioFormComposablesKt.PickupPointsList((kotlin.jvm.functions.Function1) this.function, (kotlin.jvm.functions.Function1) this.first, this.firstAction, this.secondAction, (kotlinx.collections.immutable.ImmutableList) this.third, (String) this.second, this.firstFlag, this.secondFlag, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-3 constructor for PickupPointsList; the trailing int is ignored.
     */
    public ZalvaVikDispatchLambda(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlinx.collections.immutable.ImmutableList immutableList, String str, boolean z, boolean z2, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 3;
        this.function = function1;
        this.first = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.third = immutableList;
        this.second = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.modifier = modifier;
    }

    /**
     * Kind-2 constructor; function03 and function04 land in third and function.
     */
    public ZalvaVikDispatchLambda(RentalProfileState rentalProfileState, LandlordType landlordType, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 2;
        this.first = rentalProfileState;
        this.second = landlordType;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.third = function03;
        this.function = function04;
        this.modifier = modifier;
    }

    /**
     * Kind-1 constructor; function05 lands in function and is read back as a Function0.
     */
    public ZalvaVikDispatchLambda(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, FindLabelContinuation findLabelContinuation, kotlin.jvm.functions.Function0 function05, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 1;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstAction = function0;
        this.secondAction = function02;
        this.first = function03;
        this.second = function04;
        this.third = findLabelContinuation;
        this.function = function05;
        this.modifier = modifier;
    }
}

/*
 * Captures the arguments of one of eleven composables in a single Function2 so the call can be
 * rerun with a fresh Composer. Constructors store values into untyped slots plus modifier, enabled
 * and two int fields, and invoke switches on caseIndex to cast the slots back in that composable's
 * parameter order. Six constructors fix caseIndex themselves. The two that take caseIndex as a
 * parameter serve the remaining cases, so their caller must pass an index whose casts fit what was
 * stored. invoke always returns Unit.INSTANCE.
 */
package app.map.ui;

import app.carousel.ComposeHelpers;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.deposit.compose.DepositScreensKt;

import app.image.state.WelreRaScreenKt;

import app.model.BookingAttendeesModel;
import app.model.ButtonState;

import app.savedsearch4.ButtonStyle;

import app.tags.TagColors;
import app.tags.TagComposables;

import app.ui.compose13.WarningLevel;

import app.ui.compose15.EscrowScreens;
import app.ui.compose15.IconUiHelper;

import app.ui.dialog.DialogComposables;

import app.ui4.ButtonKt;
import app.ui4.EnergyScreens;

import E0.u4;

import H1.h_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import com.google.maps.android.compose.d0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import j0.j_2;

import l0.v0_2;

import G1.a_2;

import f0.r_2;

public final class MapSwitchLambda implements Function2 {
    /**
     * Untyped slots whose meaning is set per case; for example, capturedFirst is a Function1 in
     * case 0, a ButtonState in cases 3 and 4, and a TagColors in case 9.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFifth;
    public final Modifier modifier;
    /**
     * The one boolean captured; every case passes it to its composable, though at different
     * positions.
     */
    public final boolean enabled;
    /**
     * In every case but 0 these are Compose changed bits that invoke ORs with 1; in case 0 this is
     * an ordinary int argument of mapTypeOption.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged in every case but 0, where it takes the changed-bits role instead.
     */
    public final int forceFlags;
    /**
     * Chooses the composable; values 0 to 9 pick a named case, and any other value falls to
     * StateSection.
     */
    public final int caseIndex;

    /**
     * Generic constructor with order first, modifier, second, third, enabled, Function3, fitting
     * AlertDialog in case 1 and TagContent in case 9. Because the caller picks caseIndex, a case
     * whose casts do not fit the stored values fails with ClassCastException when invoke runs.
     */
    public MapSwitchLambda(Object capturedFirst, Modifier modifier, Object capturedSecond, Object capturedThird, boolean enabled, Function3 capturedFifth, int changedFlags, int forceFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.modifier = modifier;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.enabled = enabled;
        this.capturedFifth = capturedFifth;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * The changed parameter is not read. For example, case 2 with changedFlags 4 passes
     * updateChangedFlags(4 | 1 = 5), then forceFlags as is, to ExpandableSection.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                // Unlike the other cases, here changedFlags is passed plain and forceFlags is the
                // value ORed with 1 before RecomposeScopeImplKt.z.
                MapControls.mapTypeOption(
                        (Function1) this.capturedFirst,
                        (d0_2) this.capturedSecond,
                        this.enabled,
                        (String) this.capturedThird,
                        (String) this.capturedFifth,
                        this.changedFlags,
                        this.modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.forceFlags | 1)
                );
                break;
            }
            case 1: {
                // Every case except 0 passes changedFlags | 1 through RecomposeScopeImplKt.z and forceFlags
                // unchanged.
                DialogComposables.AlertDialog(
                        (Function0) this.capturedFirst,
                        this.modifier,
                        (u4) this.capturedSecond,
                        (Function2) this.capturedThird,
                        this.enabled,
                        (Function3) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            case 2: {
                DepositScreensKt.ExpandableSection(
                        (BookingAttendeesModel) this.capturedFirst,
                        (h_2) this.capturedSecond,
                        this.modifier,
                        this.enabled,
                        (Function0) this.capturedThird,
                        (Function2) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 3 passes capturedThird before capturedSecond, so the String sits in the third
            // slot and the WarningLevel in the second.
            case 3: {
                EnergyScreens.TintedButtonWithLabel(
                        (ButtonState) this.capturedFirst,
                        (String) this.capturedThird,
                        (WarningLevel) this.capturedSecond,
                        this.modifier,
                        (String) this.capturedFifth,
                        this.enabled,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Unlike case 3, the WarningLevel is read from capturedFifth and the String from
            // capturedThird.
            case 4: {
                EnergyScreens.TintedButton(
                        (ButtonState) this.capturedFirst,
                        (h_2) this.capturedSecond,
                        (WarningLevel) this.capturedFifth,
                        this.modifier,
                        (String) this.capturedThird,
                        this.enabled,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 5 has no dedicated constructor; its call order matches the second generic
            // constructor: first, second, modifier, enabled, third, fifth.
            case 5: {
                ButtonKt.PaddedButton(
                        (ComposableLambda) this.capturedFirst,
                        (Function0) this.capturedSecond,
                        this.modifier,
                        this.enabled,
                        (v0_2) this.capturedThird,
                        (j_2) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 6 is the only one that puts modifier ahead of the slots, and it reads all four
            // slots as Function2.
            case 6: {
                ComposeHelpers.showDialogLayout(
                        this.modifier,
                        this.enabled,
                        (Function2) this.capturedFirst,
                        (Function2) this.capturedSecond,
                        (Function2) this.capturedThird,
                        (Function2) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 7 reads all four slots as Function0 callbacks after the boolean.
            case 7: {
                WelreRaScreenKt.ImageSourceChooser(
                        this.enabled,
                        (Function0) this.capturedFirst,
                        (Function0) this.capturedSecond,
                        (Function0) this.capturedThird,
                        (Function0) this.capturedFifth,
                        this.modifier,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 8 reads capturedFifth as a ButtonState, not as a lambda.
            case 8: {
                EscrowScreens.showBackHeader(
                        (Function0) this.capturedFirst,
                        this.enabled,
                        (ComposableLambda) this.capturedSecond,
                        (ComposableLambda) this.capturedThird,
                        this.modifier,
                        (ButtonState) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Case 9 reads capturedFifth as a ComposableLambda, although the generic constructor
            // that fits its order declares that parameter as Function3.
            case 9: {
                TagComposables.TagContent(
                        (TagColors) this.capturedFirst,
                        this.modifier,
                        (r_2) this.capturedSecond,
                        (ButtonState) this.capturedThird,
                        this.enabled,
                        (ComposableLambda) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
            // Reached for any caseIndex outside 0 to 9, which only the generic constructors can
            // supply.
            default: {
                IconUiHelper.StateSection(
                        (a_2) this.capturedFirst,
                        (Function0) this.capturedSecond,
                        this.modifier,
                        this.enabled,
                        (ButtonStyle) this.capturedThird,
                        (j_2) this.capturedFifth,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.forceFlags
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 6 constructor; its parameter order matches showDialogLayout.
     */
    public MapSwitchLambda(Modifier modifier, boolean enabled, Function2 capturedFirst, Function2 capturedSecond, Function2 capturedThird, Function2 capturedFifth, int changedFlags, int forceFlags) {
        this.caseIndex = 6;
        this.modifier = modifier;
        this.enabled = enabled;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 8 constructor; each value lands in the slot showBackHeader reads.
     */
    public MapSwitchLambda(Function0 capturedFirst, boolean enabled, ComposableLambda capturedSecond, ComposableLambda capturedThird, Modifier modifier, ButtonState capturedFifth, int changedFlags, int forceFlags) {
        this.caseIndex = 8;
        this.capturedFirst = capturedFirst;
        this.enabled = enabled;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.modifier = modifier;
        this.capturedFifth = capturedFifth;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 0 constructor; the int named changedFlags sits between the two Strings and modifier,
     * mirroring mapTypeOption, and forceFlags carries the bits invoke ORs with 1.
     */
    public MapSwitchLambda(Function1 capturedFirst, d0_2 capturedSecond, boolean enabled, String capturedThird, String capturedFifth, int changedFlags, Modifier modifier, int forceFlags) {
        this.caseIndex = 0;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.enabled = enabled;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.forceFlags = forceFlags;
    }

    /**
     * Second generic constructor, ordered first, second, modifier, enabled, third, fifth, matching
     * cases 2 and 5 and the default StateSection call.
     */
    public MapSwitchLambda(Object capturedFirst, Object capturedSecond, Modifier modifier, boolean enabled, Object capturedThird, Object capturedFifth, int changedFlags, int forceFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.modifier = modifier;
        this.enabled = enabled;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 4 constructor; the WarningLevel goes into capturedFifth and the String into
     * capturedThird, the reverse of case 3.
     */
    public MapSwitchLambda(ButtonState capturedFirst, h_2 capturedSecond, WarningLevel capturedFifth, Modifier modifier, String capturedThird, boolean enabled, int changedFlags, int forceFlags) {
        this.caseIndex = 4;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedFifth = capturedFifth;
        this.modifier = modifier;
        this.capturedThird = capturedThird;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 3 constructor; the String goes into capturedThird and the WarningLevel into
     * capturedSecond, so invoke can pass them in TintedButtonWithLabel's order.
     */
    public MapSwitchLambda(ButtonState capturedFirst, String capturedThird, WarningLevel capturedSecond, Modifier modifier, String capturedFifth, boolean enabled, int changedFlags, int forceFlags) {
        this.caseIndex = 3;
        this.capturedFirst = capturedFirst;
        this.capturedThird = capturedThird;
        this.capturedSecond = capturedSecond;
        this.modifier = modifier;
        this.capturedFifth = capturedFifth;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * Case 7 constructor; the boolean comes first, as ImageSourceChooser expects.
     */
    public MapSwitchLambda(boolean enabled, Function0 capturedFirst, Function0 capturedSecond, Function0 capturedThird, Function0 capturedFifth, Modifier modifier, int changedFlags, int forceFlags) {
        this.caseIndex = 7;
        this.enabled = enabled;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
        this.capturedFifth = capturedFifth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }
}

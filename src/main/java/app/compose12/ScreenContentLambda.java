/*
 * Implements a two-argument Compose function whose body is chosen by the kind field. invoke
 * expects a Composer and an Integer of changed flags, then calls one of several composables with
 * the stored SnackbarHostState. Most branches first ask the composer whether the body must run; if
 * not, they skip to the end of the group and keep the earlier output. Kinds 13 and 19 skip that
 * check and pass a fixed flag value instead. Both fields are set once by a constructor and only
 * read afterwards, so each instance takes the same branch on every call.
 */
package app.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import adview.transports.ChannelFactory;

import app.jallemex.ui.SharedStyle;
import app.connecteddevices.ConnectedDevicesComposables;
import app.conversations.ui.ConversationsContentKt;
import app.navigation9.SharedComposables;
import app.onlinestatus.ui.OnlineStatusComposables;
import app.snackbar.SnackbarHostState;
import app.state5.VehicleHistoryReportContentKt;
import app.weltato.WeltaToStyles;
import app.ui.screens4.AdOptionsAwarenessComposables;

import accountblocked.nav.AccountBlockedScreens;
import accountemail.ui.AccountEmailComposables;
import features.mivavan.MivaVanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesActivity;
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity;
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity;
import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 22 have their own case. Any other value,
     * negatives included, falls to default, which makes the same call as kinds 0, 2, 6, 9 and 12.
     */
    public final int kind;
    /**
     * Host state passed to every branch. invoke reads it both directly and through the local alias
     * snackbarHostState, and both hold the same reference.
     */
    public final SnackbarHostState viewModel;

    /**
     * Stores the host state and branch selector without checking them. A null state is passed on
     * as is, and an out-of-range kind only takes effect when invoke reaches the default case.
     */
    public ScreenContentLambda(SnackbarHostState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        SnackbarHostState snackbarHostState = viewModel;
        // Lets each needsRender ternary reduce to the plain test (intValue & 3) != 2.
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        // Branches differ only in the callee and its arguments. Kinds 0, 2, 6, 9, 12 and default
        // call ChannelFactory.show with a null third argument and the integers 6, 6. Kinds 1, 5,
        // 10, 11, 18 and 22 use null and 0, 6. Kinds 3, 7, 8, 20 and 21 pass a shared lambda or
        // style with 390, 2. Kinds 14 and 16 pass one with 384, 2. Kinds 4, 15 and 17 call other
        // snackbar-host composables.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Tests the low two bits of the changed flags. The value 2 there means nothing
                // changed, so needsRender is false. For example, intValue 2 or 6 gives (x & 3) = 2
                // and false, while 0, 1, 3 or 7 give true.
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                // Bit 0 becomes shouldExecute's second argument: it is 1 for intValue 7 and 0 for
                // intValue 6.
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // The composer decides from these two values whether the body runs. When it
                // declines, skipToGroupEnd keeps the previous composition's output for this group,
                // so the composable call is not repeated.
                if (impl.shouldExecute(needsRender, bits)) {
                    // Passes the host state with two null arguments and the integer pair 6, 6.
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Same call as kind 0 except the fifth argument is 0 rather than 6.
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // A non-null third argument, SharedStyle.style, comes with 390 and 2 in place
                    // of the null-content integer pairs.
                    ChannelFactory.show(viewModel, null, SharedStyle.style, impl, 390, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultValue = ConnectedDevicesActivity.DEFAULT_VALUE;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Calls ConnectedDevicesComposables.showSnackbarHost instead of
                    // ChannelFactory.show, with one null argument and a trailing 6.
                    ConnectedDevicesComposables.showSnackbarHost(snackbarHostState, null, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultIndex = AccountCreationTypeSelectionActivity.DEFAULT_INDEX;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Reads the static field at render time, so whatever
                    // AdOptionsAwarenessComposables holds when this branch runs is what gets
                    // passed.
                    ComposableLambda composableSlot1 = AdOptionsAwarenessComposables.composableSlot1;
                    ChannelFactory.show(viewModel, null, composableSlot1, impl, 390, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Same shape as kind 3, with MivaVanScreenKt.bodyComposable as the third
                    // argument.
                    ChannelFactory.show(viewModel, null, MivaVanScreenKt.bodyComposable, impl, 390, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer is cast and touched only so that a wrong type or null fails at once.
                // Its value is otherwise ignored and the constant 7 goes through
                // updateChangedFlags. With no shouldExecute check, AccountBlockedSnackbar is
                // called on every invocation of this branch.
                AccountBlockedScreens.AccountBlockedSnackbar(snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // 384 is 6 less than the 390 used by kinds 3, 7, 8, 20 and 21 (384 + 6 = 390),
                    // and here it is paired with WeltaToStyles.contentStyle.
                    ChannelFactory.show(viewModel, null, WeltaToStyles.contentStyle, impl, 384, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultIntValue = ForgotPasswordComposeActivity.defaultIntValue;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Calls the three-argument SharedComposables.SnackbarHost with host state,
                    // composer and 6, guarded by the skip check. Kind 19 calls the same function
                    // without that guard.
                    SharedComposables.SnackbarHost(snackbarHostState, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Same integers as kind 14, 384 and 2, with
                    // VehicleHistoryReportContentKt.cachedLambda as the content argument.
                    ChannelFactory.show(viewModel, null, VehicleHistoryReportContentKt.cachedLambda, impl, 384, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                int defaultValue = AccountEmailPartActivity.DEFAULT_VALUE;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Calls AccountEmailComposables.SnackbarHost with a null second argument and a
                    // trailing 6, guarded like the ChannelFactory branches.
                    AccountEmailComposables.SnackbarHost(snackbarHostState, null, impl, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Like kind 13, the incoming flags are ignored and updateChangedFlags(7) is
                // passed, so SharedComposables.SnackbarHost runs without consulting shouldExecute,
                // unlike kind 15.
                SharedComposables.SnackbarHost(snackbarHostState, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Passes OnlineStatusComposables.cachedFillLambda with 390 and 2, the same
                    // integers as kinds 3, 7, 8 and 21.
                    ChannelFactory.show(viewModel, null, OnlineStatusComposables.cachedFillLambda, impl, 390, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Reads ConversationsContentKt.PlaceholderLambda when this branch runs and
                    // passes it with 390 and 2.
                    ComposableLambda placeholderLambda = ConversationsContentKt.PlaceholderLambda;
                    ChannelFactory.show(viewModel, null, placeholderLambda, impl, 390, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    ChannelFactory.show(viewModel, null, null, impl, 0, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                boolean needsRender = (intValue & 3) != 2 ? true : falseValue;
                int bits = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(needsRender, bits)) {
                    // Reached for any kind outside 0 to 22; makes the same call as kind 0.
                    ChannelFactory.show(viewModel, null, null, impl, 6, 6);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, so both constructors give
     * equivalent instances for the same host state and kind.
     */
    public ScreenContentLambda(SnackbarHostState viewModel, int unused, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}

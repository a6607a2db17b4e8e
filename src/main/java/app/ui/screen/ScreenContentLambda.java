/*
 * Two-argument composable body that takes a Composer and an Integer change mask and draws one of
 * thirty small pieces of screen UI: ids 0 to 28 plus a default. Every case passes the shared
 * zero-argument callback on, directly as the action of a button, icon button, row or container, or
 * through a nested instance or semantics lambda. Several top-bar cases build another
 * ScreenContentLambda with a different id as remembered inner content, so one instance draws the
 * bar and a second draws its icon or row with the same callback. All cases except 8 and 12 draw
 * only when the U check on the mask passes and call X otherwise.
 */
package app.ui.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import accountphonenumber.AccountPhoneNumberComposables;
import app.ui.screens4.AdOptionsAwarenessComposables;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.ButtonsKt;
import app.carousel.ComposeHelpers;
import app.carousel.GenericErrorButton;
import app.deposit6.ResumeComposablesKt;
import app.ui.dialog.DialogComposables;
import app.qualadex.StateCache;
import app.estimation.ui2.BannerSemanticsLambda;
import features.mivavan.MivaVanScreenKt;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalComposables;
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingHostApprovalStyles;
import icons.IconButtonHost;
import app.transactions.listing.TransactionListingScreens;
import tS.QualificationsSectionKt;
import app.booking.refusal.BookingRefusalComposables;
import rows.ClickableRow;
import app.dispatch5.ScaffoldHelper;
import app.ui.support.DissociateAccountUi;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the case in invoke. Ids 0 to 28 are handled explicitly, and every other value, such
     * as 29, falls to the default icon button.
     */
    public final int $r8$classId;
    /**
     * Callback shared by every case. It is passed unchanged into nested instances, so a top bar
     * and the icon drawn inside it trigger the same action.
     */
    public final kotlin.jvm.functions.Function0 $continuation;

    /**
     * Used by the nested-content cases, which call it with the inner id and the same callback.
     */
    public ScreenContentLambda(int classId, kotlin.jvm.functions.Function0 continuation) {
        this.$r8$classId = classId;
        this.$continuation = continuation;
    }

    /**
     * The int i is ignored; only classId becomes the case id.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function0 continuation, int i, int classId) {
        this.$r8$classId = classId;
        this.$continuation = continuation;
    }

    /**
     * p0 must be a Composer and p1 an Integer. In every case except 8 and 12, a null p1 fails on
     * unboxing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                // z is false only when the two low bits of the mask are 2, for example mask 2 or
                // 6. U receives bit 0 and z. When U returns false, the case calls X and draws
                // nothing.
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Top bar whose first slot is TalviViaFieldComposables.cachedLambda and whose
                    // inner content is a remembered instance with id 2. The icon button of case 2
                    // therefore runs this callback. The values 390 and 58 are the masks.
                    ScaffoldHelper.topBar(TalviViaFieldComposables.cachedLambda, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1703602240, true, new ScreenContentLambda(2, this.$continuation), composerImpl, 54), null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // The generic error button is built from a string resource id, the callback
                    // and the value 2.
                    ComposeHelpers.showGenericErrorButton(new GenericErrorButton(2132084864, this.$continuation, 2), composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Case 2 is the inner content of case 0. The same iconButton call, with the
                    // callback as the fifth argument, appears in cases 5, 7, 9, 11, 14 and 21 and
                    // in the default.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // The label comes from a string resource id and is passed to button together
                    // with the callback as the first argument.
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132084849, composerImpl, 0);
                    // 196608 is the changed mask passed with the fixed ButtonIntent.Main argument;
                    // 4060 marks the defaulted parameters.
                    ButtonsKt.button(this.$continuation, label, null, null, null, ButtonIntent.Main, false, null, null, null, composerImpl, 196608, 4060);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Same pattern as case 0, but with ResumeComposablesKt.cachedLambda as the
                    // first slot and an inner instance with id 5.
                    androidx.compose.runtime.internal.ComposableLambda e2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2060802249, true, new ScreenContentLambda(5, this.$continuation), composerImpl, 54);
                    ScaffoldHelper.topBar(ResumeComposablesKt.cachedLambda, null, e2, null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Inner icon content for case 4.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // The modifier is built from Y0.o_2.b using the values 1.0F and 16. The
                    // callback is passed as the last argument.
                    DissociateAccountUi.DissociateAccountContent(6, composerImpl,
                            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0F), 16),
                            this.$continuation);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Same icon button as case 2. No case in this class uses id 7 as nested
                    // content.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // Cases 8 and 12 ignore p1 and pass a fresh mask from RecomposeScopeImplKt.updateChangedFlags(1), so the callee
                // always recomposes its own content.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other cases, this one makes no cast to L0.o_2 and has no else branch,
                // so X is never called here.
                AccountPhoneNumberComposables.TopBar(this.$continuation, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Same icon button as case 2. No case in this class uses id 9 as nested
                    // content.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Same TransactionTopBar call as case 12, but here it sits behind the U check
                    // and is passed mask 0.
                    TransactionListingScreens.TransactionTopBar(this.$continuation, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Passes the raw Composer p0 without the cast that the other cases make.
                TransactionListingScreens.TransactionTopBar(this.$continuation, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Top bar whose first slot is StateCache.cache, with case 14 as its inner icon
                    // content.
                    androidx.compose.runtime.internal.ComposableLambda e2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2128675802, true, new ScreenContentLambda(14, this.$continuation), composerImpl, 54);
                    ScaffoldHelper.topBar(StateCache.cache, null, e2, null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Inner icon content for case 13.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Filled button with the Main intent. Cases 15 and 16 pass an intent with
                    // masks 196608 and 4060, while cases 23 and 24 pass a null intent with masks 0
                    // and 4092.
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132088782, composerImpl, 0);
                    ButtonsKt.filledButton(this.$continuation, label, null, null, null, ButtonIntent.Main, false, null, null, false, null, composerImpl, 196608, 4060);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132088781, composerImpl, 0);
                    // Outlined counterpart of case 15, using the Support intent and its own string
                    // resource.
                    ButtonsKt.outlinedButton(this.$continuation, label, null, null, null, ButtonIntent.Support, false, null, null, false, null, composerImpl, 196608, 4060);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Action button with 0 first, null third and the callback last.
                    BookingHostApprovalComposables.ActionButton(0, composerImpl, null, this.$continuation);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Clickable row with the callback as the first argument and
                    // BookingHostApprovalStyles.secondaryStyle as the sixth. The masks 196608 and
                    // 30 are the same ones used in cases 20 and 27.
                    ClickableRow.row(this.$continuation, null, false, null, null, BookingHostApprovalStyles.secondaryStyle, composerImpl, 196608, 30);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Top bar whose first slot is AdOptionsAwarenessComposables.titleSlot. Its
                    // inner content is case 20, so the nested part is a clickable row rather than
                    // an icon button.
                    ScaffoldHelper.topBar(AdOptionsAwarenessComposables.titleSlot, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(964285812, true, new ScreenContentLambda(20, this.$continuation), composerImpl, 54), null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    androidx.compose.runtime.internal.ComposableLambda iconSlot = AdOptionsAwarenessComposables.iconSlot;
                    // Row with iconSlot as its sixth argument, drawn inside the top bar of case
                    // 19.
                    ClickableRow.row(this.$continuation, null, false, null, null, iconSlot, composerImpl, 196608, 30);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Inner icon content for case 22.
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Case 22 is the only top bar in this class given a modifier, built from
                    // Y0.o_2.b with 1.0F. Its masks are 438 and 56, rather than the 390 and 58
                    // used by the other top bars.
                    androidx.compose.ui.Modifier d = androidx.compose.foundation.layout.e_2.d(Y0.o_2.b, 1.0F);
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1727787771, true, new ScreenContentLambda(21, this.$continuation), composerImpl, 54);
                    ScaffoldHelper.topBar(QualificationsSectionKt.qualificationsStyle, d, composableLambda, null, null, null, composerImpl, 438, 56);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Outlined button with no intent and masks 0 and 4092. Case 24 is the filled
                    // counterpart with its own string resource.
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132090824, composerImpl, 0);
                    ButtonsKt.outlinedButton(this.$continuation, label, null, null, null, null, false, null, null, false, null, composerImpl, 0, 4092);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132090823, composerImpl, 0);
                    // Filled counterpart of case 23, with the same null arguments and masks.
                    ButtonsKt.filledButton(this.$continuation, label, null, null, null, null, false, null, null, false, null, composerImpl, 0, 4092);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // The label r and the callback are the keys for a cached
                    // BannerSemanticsLambda. It is rebuilt when g reports either key as changed,
                    // or when the cached value is Composer.Companion.getEmpty(), as on first
                    // composition.
                    String r = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083799, composerImpl, 0);
                    kotlin.jvm.functions.Function0 continuation = this.$continuation;
                    // The non-short-circuit | makes both g calls run on every composition, even
                    // when the first one already returns true.
                    boolean changed = composerImpl.g(r) | composerImpl.g(continuation);
                    Object P = composerImpl.P();
                    if (changed || P == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        P = new BannerSemanticsLambda(r, continuation, 1);
                        composerImpl.p0(P);
                    }
                    kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) P;
                    // The semantics lambda is applied through E1.o_2.b to Y0.o_2.b with false, and
                    // the result is the last argument to LoadingButton.
                    DialogComposables.LoadingButton(0, 2, 0L, composerImpl, E1.o_2.b(Y0.o_2.b, false, semantics));
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Refusal container with 0 first, null third and the callback last.
                    BookingRefusalComposables.RefusalContainer(0, composerImpl, null, this.$continuation);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Clickable row like case 18, with BookingRefusalComposables.refusalBodyLambda
                    // as the sixth argument.
                    ClickableRow.row(this.$continuation, null, false, null, null, BookingRefusalComposables.refusalBodyLambda, composerImpl, 196608, 30);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    // Top bar whose first slot is MivaVanScreenKt.headerComposable. Its inner
                    // instance uses id 29, which has no case, so it draws the default icon button.
                    androidx.compose.runtime.internal.ComposableLambda e3 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1706609930, true, new ScreenContentLambda(29, this.$continuation), composerImpl, 54);
                    ScaffoldHelper.topBar(MivaVanScreenKt.headerComposable, null, e3, null, null, null, composerImpl, 390, 58);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            // Reached by id 29 from case 28 and by any id outside 0 to 28, such as -1 or 40.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                boolean z = (intValue & 3) != 2;
                L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(intValue & 1, z)) {
                    IconButtonHost.iconButton(0, 3, composerImpl, null, this.$continuation, null);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

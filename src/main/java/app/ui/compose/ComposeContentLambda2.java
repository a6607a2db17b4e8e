/*
 * Acts as a two-argument Compose content function that renders a snackbar host for one shared
 * SnackbarHostState, with classId choosing one of thirty branches. A caller invokes it with a
 * Composer and a boxed Integer of change flags. All branches but 9 ask the composer through
 * shouldExecute whether to run or skip, then call ChannelFactory.SnackbarHost,
 * BookingComposables.SnackbarHost or NegotiationBundleComposables.BundleSnackbarHost. Branches
 * differ only in the host called, the content lambda passed (or null) and the trailing int
 * arguments. The public constructor fixes classId at 9, and the byte constructor lets callers
 * choose any branch.
 */
package app.ui.compose;

import galnemex.ui.BookingComposables;
import adview.callbacks.ParcelComposablesKt;
import adview.transports.ChannelFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.actions.FenveTraFormKt;
import app.booking.compose.UiCallbackLambda;
import app.feature.search.ProfileComposables;
import app.launch.PlaceholderScreens;
import app.snackbar.SnackbarHostState;
import bookmarks.renvelio.ui.RenveLioDialogs;
import fr.ixvator.ixbevel.IxbeVelActivity;
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import negotiation.bundle.ui.NegotiationBundleComposables;
import renleren.shipmentconfirmation.ui.ShipmentConfirmationScreenKt;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including negatives, falls to the default branch. The field is final, so one instance always
     * renders the same branch.
     */
    public final int classId;
    /**
     * Every branch passes this state as the first argument of its host call. It is read once at
     * the start of invoke.
     */
    public final SnackbarHostState $snackbarHostState;

    // Always builds variant 9; the int argument is ignored.
    public ComposeContentLambda2(SnackbarHostState snackbarHostState, int i) {
        this.classId = 9;
        this.$snackbarHostState = snackbarHostState;
    }

    /**
     * Expects the Composer as obj and a boxed Integer of change flags as obj2. A non-Integer obj2
     * throws ClassCastException, and a null one throws NullPointerException while unboxing, before
     * any branch runs. Every branch except 9 also casts obj to ComposerImpl, so those branches
     * need that concrete class and not just a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        SnackbarHostState snackbarHostState = this.$snackbarHostState;
        Unit unit = Unit.INSTANCE;
        // This is the default run decision. Each branch clears it only when the low two flag bits
        // equal 2. Example: flags 6 give 6 & 3 = 2, so z becomes false; flags 7 give 3, so z stays
        // true.
        boolean z = true;
        switch (this.classId) {
            case 0:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // shouldExecute receives z and the lowest flag bit; for flags 6 that is false and
                // 0. When it returns false, the branch calls skipToGroupEnd instead of the host,
                // so the composer moves past this group without emitting it again.
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Passes the shared state, null as the second argument,
                    // CollectionWrapper.snackbarContent as content, and the ints 390 and 2. Every
                    // branch that supplies a content lambda uses this same 390 and 2 pair, except
                    // the default branch, which uses 384 and 2.
                    ChannelFactory.SnackbarHost(snackbarHostState, null, CollectionWrapper.snackbarContent, composerImpl, 390, 2);
                } else {
                    // Skipping still reaches the Unit return below. skipToGroupEnd keeps the
                    // group's earlier output in place instead of clearing it.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether it drew the host or skipped. Unit is
                // what a Kotlin function with no result yields.
                return unit;
            case 1:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if (composerImpl2.shouldExecute(z, intValue & 1)) {
                    // Same shape as case 0, but with CollectionWrapper.alternativeSnackbarContent
                    // as the content.
                    ChannelFactory.SnackbarHost(snackbarHostState, null, CollectionWrapper.alternativeSnackbarContent, composerImpl2, 390, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) obj;
                if (composerImpl3.shouldExecute(z, intValue & 1)) {
                    // Without a content lambda, the call passes null and the pair 6 and 6. Cases
                    // 3, 10 to 15, 17, 21, 23 and 25 to 27 repeat this exact call. Cases 16, 19,
                    // 20 and 28 pass 0 and 6 instead.
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl3, 6, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) obj;
                if (composerImpl4.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl4, 6, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) obj;
                if (composerImpl5.shouldExecute(z, intValue & 1)) {
                    // Like case 0, only the lambda differs: PlaceholderScreens.screenSlot here,
                    // FenveTraFormKt.contentLambda in case 5 and ProfileComposables.subtitleLambda
                    // in case 6.
                    ChannelFactory.SnackbarHost(snackbarHostState, null, PlaceholderScreens.screenSlot, composerImpl5, 390, 2);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) obj;
                if (composerImpl6.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, FenveTraFormKt.contentLambda, composerImpl6, 390, 2);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) obj;
                if (composerImpl7.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, ProfileComposables.subtitleLambda, composerImpl7, 390, 2);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Object obj3 = obj;
                // This branch keeps its own z2 flag instead of z, with the same rule: it is false
                // only when the low two flag bits equal 2.
                boolean z2 = true;
                if ((intValue & 3) == 2) {
                    z2 = false;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) obj3;
                if (composerImpl8.shouldExecute(z2, intValue & 1)) {
                    // rememberedValue reads the composer's slot at this position. On first
                    // composition it holds the Composer.Companion.getEmpty() sentinel, so a
                    // UiCallbackLambda(28) is created and stored with updateRememberedValue. Later
                    // recompositions reuse that same instance instead of creating a new callback
                    // each time.
                    Object rememberedValue = composerImpl8.rememberedValue();
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new UiCallbackLambda(28);
                        composerImpl8.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback is passed, together with Y0.o_2.b and false, to
                    // E1.o_2.b, and that result becomes the host's second argument. Content is
                    // null and the ints are 0 and 4, unlike every other ChannelFactory branch.
                    ChannelFactory.SnackbarHost(snackbarHostState, E1.o_2.b(Y0.o_2.b, false, (Function1) rememberedValue), null, composerImpl8, 0, 4);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Object obj4 = obj;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) obj4;
                if (composerImpl9.shouldExecute(z, intValue & 1)) {
                    // Calls BookingComposables.SnackbarHost with only the state, the composer and
                    // 0, so there is no second argument or content. Branch 9 calls the same
                    // function without the skip check.
                    BookingComposables.SnackbarHost(snackbarHostState, composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                // Variant 9 has no skip check. It always calls the host and passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as
                // flags, ignoring the incoming flag value apart from unboxing it.
                Object obj5 = obj;
                ((Integer) obj2).intValue();
                BookingComposables.SnackbarHost(snackbarHostState, (Composer) obj5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) obj;
                if (composerImpl10.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl10, 6, 6);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 11:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) obj;
                if (composerImpl11.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl11, 6, 6);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 12:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) obj;
                if (composerImpl12.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl12, 6, 6);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 13:
                int i = IxbeVelActivity.stableFlags;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) obj;
                if (composerImpl13.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl13, 6, 6);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 14:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) obj;
                if (composerImpl14.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl14, 6, 6);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 15:
                int i2 = VisualSelviRioActivity.stableFlags;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) obj;
                if (composerImpl15.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl15, 6, 6);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 16:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) obj;
                if (composerImpl16.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl16, 0, 6);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 17:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) obj;
                if (composerImpl17.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl17, 6, 6);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 18:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) obj;
                if (composerImpl18.shouldExecute(z, intValue & 1)) {
                    // Same content-lambda call, with RenveLioDialogs.emptyContent. Case 22 does
                    // the same with ParcelComposablesKt.previewLambda.
                    ChannelFactory.SnackbarHost(snackbarHostState, null, RenveLioDialogs.emptyContent, composerImpl18, 390, 2);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 19:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) obj;
                if (composerImpl19.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl19, 0, 6);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 20:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) obj;
                if (composerImpl20.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl20, 0, 6);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 21:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) obj;
                if (composerImpl21.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl21, 6, 6);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 22:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) obj;
                if (composerImpl22.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, ParcelComposablesKt.previewLambda, composerImpl22, 390, 2);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 23:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) obj;
                if (composerImpl23.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl23, 6, 6);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 24:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) obj;
                if (composerImpl24.shouldExecute(z, intValue & 1)) {
                    // Calls NegotiationBundleComposables.BundleSnackbarHost, a different host. It
                    // takes the state, null, the composer and 6, with no content lambda and no
                    // second int.
                    NegotiationBundleComposables.BundleSnackbarHost(snackbarHostState, null, composerImpl24, 6);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 25:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) obj;
                if (composerImpl25.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl25, 6, 6);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 26:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) obj;
                if (composerImpl26.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl26, 6, 6);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 27:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl27 = (ComposerImpl) obj;
                if (composerImpl27.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl27, 6, 6);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 28:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) obj;
                if (composerImpl28.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, null, composerImpl28, 0, 6);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            // Reached by classId 29 and by any value outside 0 to 28, because the byte constructor
            // stores classId without a range check. It passes
            // ShipmentConfirmationScreenKt.imageLambda with 384 and 2, not the 390 and 2 used by
            // the other content branches.
            default:
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposerImpl composerImpl29 = (ComposerImpl) obj;
                if (composerImpl29.shouldExecute(z, intValue & 1)) {
                    ChannelFactory.SnackbarHost(snackbarHostState, null, ShipmentConfirmationScreenKt.imageLambda, composerImpl29, 384, 2);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The byte parameter exists only to give this constructor a different signature from the
     * public two-argument one. Its value is never read, and classId is stored as given.
     */
    public ComposeContentLambda2(SnackbarHostState snackbarHostState, int classId, byte b) {
        // This is the only constructor that can select a branch other than 9. The instance keeps
        // that branch for its whole lifetime.
        this.classId = classId;
        this.$snackbarHostState = snackbarHostState;
    }
}

/*
 * Packs many small Compose bodies and callbacks into one Function2 class, where the integer kind
 * picks the body and every body reads or writes one shared MutableState. Most kinds take
 * (composer, changed flags), skip when the composer allows it, and otherwise draw an icon, a
 * snackbar host, a label or a surface from the state's current value. Kinds 8 and 9 instead take
 * two floats and store the first as a Price. Kinds 7 and 12 write false into the state. Kind 20
 * nests a new kind-19 instance over the same state, so both read one value.
 */
package app.ui.content;

import com.google.android.gms.internal.measurement.B1_2;

import app.adview.BooleanToggleAction;
import app.booking.BookingAttendeesModel;
import app.obmeno.ObmeNoSettingsScreenKt;
import app.callbacks11.ComposableCache;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.compose.content2.ConformityConstants;
import app.compose.lambdas.ComposableLambdas;
import app.compose3.ComposeHolder;
import app.compose5.RalvaLix;
import app.content.ContentSingletons;
import app.fenlelio.IconProvider;
import app.notificationpreferences.ui.TextComponent;
import app.p2p.incident.TransitionSpecs;
import app.draderix.buyerrefund.ComposableSingletons;
import app.draderix.ui.DradeRixComposables;
import app.sequence2.DoubleDoorScreenKt;
import norrovik.ShipmentConfirmationDefaults;
import app.snackbar.SnackbarState;
import app.ui.snackbar.SnackbarHosts;
import app.ui.surface.Surfaces;
import ui.theme.ThemeColorsLocal;
import ui.theme.ThemeColors;
import app.compose7.PaymentCardScreens;
import features.lbc.DeleteAction;
import fr.ixvator.core.Price;
import fr.ixvator.features.search.SearchActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.res.StringResources;
import com.fenlelia.spark.components.buttons.ButtonSize;
import kotlin.Unit;
import androidx.compose.foundation.layout.e_2;

public final class ComposeContentLambda5 implements Function2 {
    public final int kind;
    /**
     * Every kind shares this state, but the type it holds depends on kind: Boolean for 0, 7, 12,
     * 19, 20 and 21, SnackbarState for the snackbar-host kinds, and Price once kind 8 or 9 has
     * written it. Pairing a kind with a state of another type ends in ClassCastException at the
     * cast.
     */
    public final MutableState state;

    public ComposeContentLambda5(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Returns Unit for every kind. The caller must pass a ComposerImpl and a boxed Integer for the
     * composable kinds, and two non-null boxed Floats for kinds 8 and 9, because each case casts
     * its arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // When the low two bits of flags equal 2, the first argument is false and the
                // composer may skip the body. For example, flags 2 gives 2 & 3 = 2 and may skip,
                // while flags 3 gives 3 and asks for the body to run. The lowest bit goes in as
                // the second argument.
                if (((ComposerImpl) composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // The true and false branches use distinct group keys, so their icon
                        // subtrees sit in separate groups and flipping the boolean replaces one
                        // subtree instead of reusing the other's slots.
                        composerImpl.startReplaceGroup(906996681);
                        // Icon and tint both follow the state: the active pair when true and the
                        // inactive pair when false. The tint is read from the ThemeColorsLocal
                        // composition local.
                        B1_2.b(IconProvider.activeIcon(), null, null, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.colors)).activeColor(), ButtonSize.Small, false, composerImpl, 24624, 36);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(907278564);
                        B1_2.b(IconProvider.inactiveIcon(), null, null, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.colors)).inactiveColor(), ButtonSize.Small, false, composerImpl, 24624, 36);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // Kinds 1 to 5, 11, 13, 14, 16 and the default share this shape. They differ
                    // only in the content slot handed to the host, always with the trailing ints
                    // 384 and 2.
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ShipmentConfirmationDefaults.snackbarContent, composer2, 384, 2);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer3).shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ContentSingletons.snackbarContent, composer3, 384, 2);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer4).shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, DoubleDoorScreenKt.snackbarContent, composer4, 384, 2);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer5).shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ComposeHolder.snackbarContent, composer5, 384, 2);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer6).shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, RalvaLix.snackbarContent, composer6, 384, 2);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer7).shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    // Kinds 6, 17 and 18 pass null as the content slot, with the trailing ints 0
                    // and 6 in place of 384 and 2.
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, null, composer7, 0, 6);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer8).shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    // Every pass through this body that is not skipped writes false, so afterwards
                    // the state reads false. Kind 12 does the same.
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                }
                return unit;
            case 8:
                // This kind is a two-float callback, not a composable. The first float becomes the
                // new Price: (12.5f, 30f) stores Price(12.5f). The second is only unboxed, so it
                // must still be a non-null Float. Kind 9 behaves identically.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                mutableState.setValue(new Price(floatValue));
                return unit;
            case 9:
                float floatValue2 = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                mutableState.setValue(new Price(floatValue2));
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer9).shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer9;
                    // The toggle action is rebuilt only when the composer reports that the state
                    // object changed, or when the slot is still empty on first composition.
                    // Otherwise the remembered Function0 is reused, so the same instance survives
                    // recomposition.
                    boolean changed = composerImpl2.changed(mutableState);
                    Object cached = composerImpl2.rememberedValue();
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        cached = new BooleanToggleAction(mutableState, 22);
                        composerImpl2.updateRememberedValue(cached);
                    }
                    // A new DeleteAction wraps the cached toggle on each run; only the inner
                    // Function0 stays the same across passes.
                    PaymentCardScreens.showLoadingMessage(new DeleteAction((Function0) cached), composerImpl2, 0, 0);
                } else {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer10).shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ConformityConstants.config, composer10, 384, 2);
                } else {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer11).shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer12).shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ComposableSingletons.cachedLambda, composer12, 384, 2);
                } else {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer13).shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, DradeRixComposables.snackbarContent, composer13, 384, 2);
                } else {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer14).shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    // Instead of a host, this kind hands the SnackbarState directly to
                    // ErrorSnackbar with flags 0.
                    ObmeNoSettingsScreenKt.ErrorSnackbar((SnackbarState) mutableState.getValue(), composer14, 0);
                } else {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer15).shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, TransitionSpecs.snackbarContent, composer15, 384, 2);
                } else {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer16 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer16).shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, null, composer16, 0, 6);
                } else {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer17).shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, null, composer17, 0, 6);
                } else {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i2 = SearchActivity.STABILITY;
                if (((ComposerImpl) composer18).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // This is also the body nested by kind 20; the state's boolean goes to Label
                    // as its last argument.
                    TextComponent.Label(48, 0, composer18, e_2.c, booleanValue);
                } else {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                int i4 = SearchActivity.STABILITY;
                if (((ComposerImpl) composer19).shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    // The surface's content slot is a composable lambda, created under the given
                    // key, that wraps a fresh kind-19 instance over the same state. The surface
                    // therefore shows the case-19 label and follows the same boolean.
                    Surfaces.Container(e_2.c, null, 0L, 0L, 0.0f, null, ComposableLambdas.create(-1323206194, new ComposeContentLambda5(mutableState, 19), composer19), composer19, 1572870, 62);
                } else {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer20).shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    // True picks the first string resource id and the on icon; false picks the
                    // second id and the off icon. The state is read twice, once for the label and
                    // once for the icon.
                    int i3 = true == ((Boolean) mutableState.getValue()).booleanValue() ? 2132087448 : 2132087458;
                    String label = StringResources.getString(i3, composer20);
                    BookingAttendeesModel icon = !((Boolean) mutableState.getValue()).booleanValue() ? IconProvider.offIcon() : IconProvider.onIcon();
                    B1_2.b(icon, label, null, 0L, null, false, composer20, 0, 60);
                } else {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                }
                return unit;
            // Any kind outside 0 to 21, negatives included, lands here and draws the host with
            // ComposableCache.headerLambda.
            default:
                Composer composer21 = (Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer21).shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    SnackbarHosts.Host((SnackbarState) mutableState.getValue(), null, ComposableCache.headerLambda, composer21, 384, 2);
                } else {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Compose cards for a contact section. ActionCard and ToggleCard build a dirty mask from item,
 * serializer and modifier, skip when all are reported unchanged, and otherwise draw a
 * ClickableSurface with the theme shape, elevation 2 and an ActionDispatcher click handler
 * remembered until item or serializer changes. ToggleCard also remembers a Boolean state that
 * starts false and passes it to its content. Each card registers a restart lambda that reruns it
 * with the same arguments.
 */
package app.compose.sections;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import T0.f_2;

import androidx.compose.ui.Modifier;

import app.cards.content.CardContentLambda;
import app.cards.toggle.ToggleContentLambda;
import app.contact.ContactActionModel;
import app.contact.ContactToggleModel;
import app.coroutines.EncryptedCardRequestSerializer;
import app.welletra.ComposeUtils;
import app.listing.actions.TorroZoLambda;
import app.listing2.SwitchingLambda;
import app.restart.ModifierRestartLambda;
import app.shipping.relaisxl.ActionDispatcher;

import j0.j_2;

import kotlin.jvm.functions.Function0;

import ui.theme.AppThemeProvider;
import ui.theme.ThemeColors2;

public abstract class ContactSectionComposables {

    public static final ComposableLambda placeholderContent = ComposableLambdaKt.composableLambdaInstance(-1436972771, false, new SwitchingLambda(14));

    /**
     * Each parameter uses two bits of changed and dirty: bits 0x6 for item, 0x30 for the
     * serializer, 0x180 for the modifier.
     */
    public static final void ActionCard(final ContactActionModel item, final EncryptedCardRequestSerializer encryptedCardRequestSerializer, final Modifier modifier2, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this group in the slot table; endRestartGroup below must close
        // it on both the draw and skip paths.
        composerImpl.startRestartGroup(683062289);
        int dirty;
        // If the caller left item's two bits at 0, the composer decides: 4 for changed, 2 for
        // same, so an unchanged item gives dirty = changed | 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 set means the serializer is compared by instance, clear means by equality;
            // the outcome adds 32 for changed or 16 for same.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(encryptedCardRequestSerializer) : composerImpl.changedInstance(encryptedCardRequestSerializer)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and each parameter's same bit; it reads 146 only when item (2),
        // serializer (16) and modifier (128) are all same and bit 0 is clear, which lets the body
        // be skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float elevation = 2;
            t0.a_2 borderShape = ((ThemeColors2) composerImpl.consume(AppThemeProvider.localTheme)).shape;
            // The serializer counts as changed when its bits hold exactly 32, or when instance
            // comparison is on and a new instance is seen.
            boolean serializerChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(encryptedCardRequestSerializer);
            boolean invalid = composerImpl.changedInstance(item) | serializerChanged;
            Object onClick = composerImpl.rememberedValue();
            // An empty slot means first composition, so the handler is built and stored then, and
            // rebuilt later only when item or serializer changed.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ActionDispatcher(26, encryptedCardRequestSerializer, item);
                composerImpl.updateRememberedValue(onClick);
            }
            // dirty >> 3 & 0x70 moves the modifier's bits into the surface's second-parameter
            // slot, so for example a same modifier (128) becomes 16.
            ComposeUtils.ClickableSurface((Function0) onClick, modifier2, false, borderShape, 0L, 0L, elevation, null, null, ComposableLambdaKt.rememberComposableLambda(737901994, true, new CardContentLambda(25, item, encryptedCardRequestSerializer), composerImpl, 54), composerImpl, dirty >> 3 & 0x70 | 0x30180000, 436);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that recalls this card with the captured arguments and
        // the caller's original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new TorroZoLambda(item, encryptedCardRequestSerializer, modifier2, changed, 27);
        }
    }

    /**
     * Tracks only the modifier and draws a non-clickable surface with the theme shape, elevation 2
     * and the shared placeholder content.
     */
    public static final void PlaceholderCard(final Modifier modifier2, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1725608479);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, dirty & 3 equals 2 only when the modifier is same and bit 0 is
        // clear, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeUtils.PlainSurface(modifier2, ((ThemeColors2) composerImpl.consume(AppThemeProvider.localTheme)).shape, 0L, 0L, 2, null, placeholderContent, composerImpl, dirty & 0xe | 0x186000, 44);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ModifierRestartLambda(changed, 14, modifier2);
        }
    }

    public static final void ToggleCard(final ContactToggleModel item, final EncryptedCardRequestSerializer encryptedCardRequestSerializer, final Modifier modifier2, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1567451746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(encryptedCardRequestSerializer) : composerImpl.changedInstance(encryptedCardRequestSerializer)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Remembered slots are matched by call order, so the state, source and handler reads
            // must keep this sequence on every composition; the first run stores a state holding
            // false.
            Object stateValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.f_2.j(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState expanded = (MutableState) stateValue;
            Object sourceValue = composerImpl.rememberedValue();
            // The next slot supplies the rememberedSource; when that slot is empty, c_2.i is given
            // the composer to produce one.
            j_2 rememberedSource = (j_2) (sourceValue == empty ? androidx.camera.core.impl.c_2.i(composerImpl) : sourceValue);
            float elevation = 2;
            t0.a_2 borderShape = ((ThemeColors2) composerImpl.consume(AppThemeProvider.localTheme)).shape;
            // While the state flag is set, the card uses an interaction source that emits nothing.
            j_2 interactionSource = ((Boolean) expanded.getValue()).booleanValue() ? new EmptyContactStateProvider() : rememberedSource;
            boolean serializerChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(encryptedCardRequestSerializer);
            boolean invalid = composerImpl.changedInstance(item) | serializerChanged;
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new ActionDispatcher(27, encryptedCardRequestSerializer, item);
                composerImpl.updateRememberedValue(onClick);
            }
            // The interaction source chosen above goes to the surface, and the content lambda
            // receives the state with item and serializer.
            ComposeUtils.ClickableSurface((Function0) onClick, modifier2, false, borderShape, 0L, 0L, elevation, null, interactionSource, ComposableLambdaKt.rememberComposableLambda(1070652731, true, new ToggleContentLambda(7, expanded, item, encryptedCardRequestSerializer), composerImpl, 54), composerImpl, dirty >> 3 & 0x70 | 0x30180000, 180);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new TorroZoLambda(item, encryptedCardRequestSerializer, modifier2, changed, 28);
        }
    }
}

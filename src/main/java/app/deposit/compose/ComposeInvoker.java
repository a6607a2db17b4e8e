/*
 * Compose callback that, when called with a Composer and a changed integer, renders the captured
 * text through the composable chosen by kind. Kinds 0 to 17 each delegate to one fixed composable,
 * most of them passing updateChangedFlags(flags | 1) as the changed mask. Any other kind,
 * including the 18 set by the (int, String) constructor, takes an inline default branch. That
 * branch checks the incoming changed integer to decide whether to skip. Otherwise it renders
 * optional ContactButtons followed by a Text. The constructors differ in argument order and in
 * which argument, or which fixed value, becomes kind.
 */
package app.deposit.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.notificationpreferences.ui.TextComponent;

import app.ui.support.ContactActions;
import app.ui.support.PhoneInputUi;

import app.ui.compose15.VerificationUi;

import app.compose11.ZalraRixComposables;

import app.elronix.ui.SellerReactionScreensKt;

import app.pickup.map2.RenbeLioComposablesKt;

import app.account3.AddressFieldComposables;

import app.meltarex.MeltaRexContent;

import app.ui4.ComposeComponents2;
import app.ui4.MapComposables;

import app.status.BiographyComposables;

import adtype.CheckoutSummaryKt;

import app.order.screens.OrderScreensKt;

import app.dalbevia.shipping.ShippingFormKt;

import app.callbacks8.CategoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that passes a captured text and flags value to the composable
 * selected by {@code kind}.
 */
public final class ComposeInvoker implements Function2 {
    /**
     * Handed to every branch, either as the composable's string argument or as the Text content in
     * the default branch.
     */
    public final String text;
    /**
     * Its meaning depends on kind. Most kinds OR it with 1 into the changed mask. Kinds 10, 13 and
     * 15 pass it as a separate argument. The default branch only tests it against zero to decide
     * whether ContactButtons are shown.
     */
    public final int flags;
    /**
     * Values 0 to 17 select a fixed composable; any other value, negative ones included, falls to
     * the inline default branch.
     */
    public final int kind;

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only the default branch reads this value; the numbered branches derive their mask from
        // the captured flags instead.
        int changedParam = ((Integer) arg2).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 0 before the update means, for example, that flags 4 becomes 5 and
                // flags 0 becomes 1 as the input to updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DepositScreensKt.sectionTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BiographyComposables.Biography(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MapComposables.MapLabel(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CheckoutSummaryKt.SummaryTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 4: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CheckoutSummaryKt.SummaryLabel(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 5: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OrderScreensKt.OrderText(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OrderScreensKt.OrderLabel(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 7: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OrderScreensKt.OrderCaption(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 8: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ShippingFormKt.ShippingFormTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 9: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CategoryComposables.CategoryTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 10: {
                arg2.getClass();
                // Kinds 10, 13 and 15 pass the raw flags separately and apply RecomposeScopeImplKt.z to 1.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // VerificationText takes flags first and text last, unlike the text-first order of
                // most other branches.
                VerificationUi.VerificationText(flags, updatedFlags, composer, text);
                return Unit.INSTANCE;
            }

            case 11: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ZalraRixComposables.ZalraRixTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 12: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SellerReactionScreensKt.SellerReactionTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 13: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // RenbeLioLabel takes the updated mask before the raw flags, the reverse of the
                // order used by kinds 10 and 15.
                RenbeLioComposablesKt.RenbeLioLabel(updatedFlags, flags, composer, text);
                return Unit.INSTANCE;
            }

            case 14: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MeltaRexContent.MeltaRexTitle(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 15: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same argument order as kind 10: raw flags, updated mask, composer, then text.
                PhoneInputUi.PhoneInput(flags, updatedFlags, composer, text);
                return Unit.INSTANCE;
            }

            case 16: {
                arg2.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AddressFieldComposables.AddressField(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 17: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeComponents2.TitleText(text, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits of changedParam equal
                // binary 10 (for example changedParam 2 or 6), which lets the composer skip.
                // Values 0, 1 and 3 force execution.
                if (composerImpl.shouldExecute((changedParam & 3) != 2, changedParam & 1)) {
                    if (flags != 0) {
                        // Each arm opens a replace group with its own key, and the shared
                        // endReplaceGroup below closes whichever one was opened, so starts and
                        // ends stay balanced for either value of flags.
                        composerImpl.startReplaceGroup(626246291);
                        ContactActions.ContactButtons(null, null, null, composerImpl, 0, 15);
                    } else {
                        composerImpl.startReplaceGroup(610206302);
                    }
                    composerImpl.endReplaceGroup();
                    Modifier modifier = androidx.compose.foundation.layout.d_2.i(0.0f, 16, 1, Y0.ComposerImpl.b);
                    TextComponent.Text(text, modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                    return Unit.INSTANCE;
                }

                // When the body is skipped, skipToGroupEnd keeps the composer's position
                // consistent with the previous composition instead of leaving the group unvisited.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind comes from the third argument.
     */
    public ComposeInvoker(String text, int flags, int kind, byte b) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Here the kind comes from the fourth argument, not the third.
     */
    public ComposeInvoker(String text, int flags, int i2, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.text = text;
    }

    /**
     * Fixed to kind 13, so instances built here always render RenbeLioLabel; flags come from the
     * third argument.
     */
    public ComposeInvoker(String text, int i, int flags) {
        this.kind = 13;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Fixed to kind 1, so instances built here always render Biography.
     */
    public ComposeInvoker(String text, int flags) {
        this.kind = 1;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Kind 18 has no case of its own, so instances built here take the inline default branch; note
     * that flags comes before text here.
     */
    public ComposeInvoker(int flags, String text) {
        this.kind = 18;
        this.flags = flags;
        this.text = text;
    }
}

/*
 * Composable content lambda that draws an ItemPriceRow with the captured colors, Function3, text
 * and enabled flag. The modifier it passes is the captured one handed to d_2.g together with
 * Dimens.spacing. It follows Compose's skip protocol, so it does no work when the composer reports
 * that nothing changed.
 */
package adoptions.ui2;

import kotlin.Unit;

import app.carousel.Dimens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class AttachmentButtonLambda implements Function2 {
    public final long $colors;
    public final boolean $enabled;
    public final String $interaction;
    public final Function3 $onClick;
    public final Modifier $modifier;

    public AttachmentButtonLambda(Modifier modifier, String interaction, long colors, Function3 onClick, boolean enabled) {
        this.$modifier = modifier;
        this.$interaction = interaction;
        this.$colors = colors;
        this.$onClick = onClick;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer) composerArg;
        final int intValue = (Integer) flagsArg;
        // The low two bits equal 2 when the caller reports no changed inputs. For example, flags 6
        // gives 6 & 3 = 2, so changed is false and the body may be skipped, while flags 3 gives
        // changed true.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the content when nothing it depends on has changed.
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            float spacing = Dimens.spacing;
            Modifier modifier = androidx.compose.foundation.layout.d_2.g(this.$modifier, spacing);
            // 0 and 8 fill the same flags and defaults positions that ItemPriceRow takes in
            // AttachmentBlockLambda.
            AdOptionsDescriptionKt.ItemPriceRow(0, 8, this.$colors, composerImpl, modifier, this.$onClick, this.$interaction, this.$enabled);
        } else {
            // Needed when skipping, so that the composer moves past this group's recorded content
            // instead of losing its place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

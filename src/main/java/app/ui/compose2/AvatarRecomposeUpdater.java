/*
 * Captures every argument of one Avatar call and replays that call when invoked with a Composer.
 * The replayed call passes the saved changed bits, with bit 0 set, through updateChangedFlags, and
 * passes the saved default mask unchanged. The flags sent to Avatar come from the stored
 * $$changed, not from the Integer that invoke receives.
 */
package app.ui.compose2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AvatarRecomposeUpdater implements Function2 {
    public final int $contentId;
    public final int $backgroundColorIndex;
    public final AvatarSize $size;
    public final int $$changed;
    public final NoneEventCreator $content;
    public final Modifier $modifier;
    public final boolean $showBadge;
    /**
     * Handed unchanged to Avatar as its final argument.
     */
    public final int $$default;

    @Override
    public final Object invoke(Object composer, Object flagsObject) {
        Composer composer2 = (Composer) composer;
        int updatedFlags = ((Integer) flagsObject).intValue();
        // Setting bit 0 comes first; for example, a $$changed of 6 becomes 7 before
        // updateChangedFlags.
        int updatedFlags2 =  RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        AvatarKt.Avatar($contentId, $modifier, $size, $content, $backgroundColorIndex, $showBadge, composer2, updatedFlags2, $$default);
        return Unit.INSTANCE;
    }

    public AvatarRecomposeUpdater(int contentId, Modifier modifier, AvatarSize avatarSize, NoneEventCreator content ,int backgroundColorIndex, boolean showBadge, int $$changed, int $$default) {
        this.$contentId = contentId;
        this.$modifier = modifier;
        this.$size = avatarSize;
        this.$content = content;
        this.$backgroundColorIndex = backgroundColorIndex;
        this.$showBadge = showBadge;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }


}

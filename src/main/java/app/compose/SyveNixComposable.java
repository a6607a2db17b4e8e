package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.NorroTraSection;

import fr.ixvator.features.telmerex.entities.SyveNixUi;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the details or image composable of a
 * real-estate similar ad.
 */
public final class SyveNixComposable implements Function2 {

    /** Selects which composable is re-invoked. */
    public final int selector;

    /** The similar ad item model being rendered. */
    public final SyveNixUi item;

    /** The modifier passed to the composable. */
    public final Modifier theme;

    /** Packed changed flags for Compose recomposition skipping. */
    public final int flags;

    /** Second flags value passed through unchanged to the target composable. */
    public final int flagsCopy;

    /**
     * selector 0 renders the details; any other value renders the image.
     */
    public SyveNixComposable(SyveNixUi item, Modifier theme,
                                   int flags, int flagsCopy, int selector) {
        this.selector = selector;
        this.item = item;
        this.theme = theme;
        this.flags = flags;
        this.flagsCopy = flagsCopy;
    }

    /**
     * Re-invokes the selected composable.
     *
     * @param composerObj the Compose [Composer] used for UI emission.
     * @param changed the current [Int] recomposition flags.
     * @return [Unit].
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Unboxed but never used; the stored flags drive the restart.
        int changedInt = ((Integer) changed).intValue();
        switch (selector) {
            case 0: {
                // Bit 0 is set before updateChangedFlags. For example, flags 0x6 becomes 0x7
                // before the update.
                int composerKey = flags | 1;
                int packed = RecomposeScopeImplKt.updateChangedFlags(composerKey);
                NorroTraSection.NorroTraDetails(item, theme, composer, packed, flagsCopy);
                break;
            }
            // Any nonzero selector lands here, so there is no invalid value.
            default: {
                int composerKey = flags | 1;
                int packed = RecomposeScopeImplKt.updateChangedFlags(composerKey);
                NorroTraSection.NorroTraImage(item, theme, composer, packed, flagsCopy);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

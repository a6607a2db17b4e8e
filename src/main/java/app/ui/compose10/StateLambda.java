/*
 * Holds every argument for PhotoComponents.photoPickerCard and, when invoked as a Compose content
 * function, replays them with the current Composer. The captured changed flags get bit 1 set
 * before use, while the default flags are passed through unchanged as the last argument.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public final int changedFlags;
    public final String contentDescription;
    /**
     * Passed to the target untouched, unlike changedFlags, which is adjusted before use.
     */
    public final int defaultFlags;
    public final int emptyText;
    public final boolean enabled;
    public final Integer height;
    public final kotlin.jvm.functions.Function0 onAdd;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final int photoCandidate;
    public final Modifier placeHolderSize;
    public final Integer shape;
    public final Integer size;

    public StateLambda(int emptyText, kotlin.jvm.functions.Function0 onAdd, int photoCandidate, kotlin.jvm.functions.Function0 onDelete, Modifier placeHolderSize, String contentDescription, Integer size, Integer height, Integer shape, boolean enabled, int changedFlags, int defaultFlags) {
        this.emptyText = emptyText;
        this.onAdd = onAdd;
        this.photoCandidate = photoCandidate;
        this.onDelete = onDelete;
        this.placeHolderSize = placeHolderSize;
        this.contentDescription = contentDescription;
        this.size = size;
        this.height = height;
        this.shape = shape;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Composer; the second must be a
        // Number even though its value is ignored.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured flags before RecomposeScopeImplKt.z, e.g. changedFlags 6 goes in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Integer currentHeight = this.height;
        // Arguments follow the constructor's order, with composer and the two flag values
        // appended.
        PhotoComponents.photoPickerCard(this.emptyText, this.onAdd, this.photoCandidate, this.onDelete, this.placeHolderSize, this.contentDescription, this.size, currentHeight, this.shape, this.enabled, composer, updatedFlags, this.defaultFlags);
        // Returns Unit, since the call is made only for its effect.
        return Unit.INSTANCE;
    }
}

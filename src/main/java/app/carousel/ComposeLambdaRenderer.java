/*
 * A Compose callback with two modes that, given a Composer and an Int, calls one of two
 * composables with arguments captured at construction. Mode 0 reads the four stored objects as a
 * LifecycleOwner and three Function0 callbacks and calls
 * TimelineConfigSerializer.observeLifecycle. Any other mode reads them as an icon name, a
 * Modifier, a TagIntent and a ColorValue and calls IconProvider.showIcon.
 */
package app.carousel;

import androidx.datastore.preferences.protobuf.TimelineConfigSerializer;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import app.fenlelio.IconProvider;
import com.fenlelia.spark.components.tags.TagIntent;
import kotlin.Unit;

public final class ComposeLambdaRenderer implements Function2 {
    public final int changed;
    public final int flags;
    /**
     * Generic Object fields let one class carry either set of arguments; a wrong type for the
     * chosen mode fails with ClassCastException inside invoke, not at construction.
     */
    public final Object onCreate;
    public final Object onStart;
    public final Object onStop;
    public final int mode;
    public final Object owner;

    public ComposeLambdaRenderer(Object owner, Object onCreate, Object onStart, Object onStop, int changed, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onCreate = onCreate;
        this.onStart = onStart;
        this.onStop = onStop;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                    Function0 onCreate = (Function0) this.onCreate;
                    Function0 onStart = (Function0) this.onStart;
                    Function0 onStop = (Function0) this.onStop;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The Int argument is ignored. The stored changed flags get bit 0 set and pass
                    // through updateChangedFlags, and flags is passed on unchanged; the default
                    // branch forwards them the same way.
                    TimelineConfigSerializer.observeLifecycle(lifecycleOwner, onCreate, onStart, onStop, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                    break;
                }
            default:
                {
                    String iconName = (String) this.owner;
                    Modifier modifier2 = (Modifier) this.onCreate;
                    TagIntent intentTone = (TagIntent) this.onStart;
                    ColorValue colorValue = (ColorValue) this.onStop;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    IconProvider.showIcon(iconName, modifier2, intentTone, colorValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

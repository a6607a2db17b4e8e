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

/**
 * One class serving two call shapes: mode 0 observes a lifecycle with three callbacks, any other
 * mode shows an icon.
 */
public final class ComposeLambdaRenderer implements Function2 {
    public final int changed;
    public final int flags;
    public final Object onCreate;
    public final Object onStart;
    public final Object onStop;
    public final int mode;
    public final Object owner;

    /**
     * The meaning and required type of the four object slots depend on mode; passing the wrong
     * types only fails later as a ClassCastException in invoke.
     */
    public ComposeLambdaRenderer(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.mode = i3;
        this.owner = obj;
        this.onCreate = obj2;
        this.onStart = obj3;
        this.onStop = obj4;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                    Function0 function0 = (Function0) this.onCreate;
                    Function0 function02 = (Function0) this.onStart;
                    Function0 function03 = (Function0) this.onStop;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is set on the changed flags so the re-invoked lifecycle observer runs
                    // instead of skipping.
                    TimelineConfigSerializer.observeLifecycle(lifecycleOwner, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                    break;
                }
            default:
                {
                    // In icon mode the slots are read as the icon name, modifier, tone and color,
                    // in that order.
                    String str = (String) this.owner;
                    Modifier modifier2 = (Modifier) this.onCreate;
                    TagIntent intentTone = (TagIntent) this.onStart;
                    ColorValue colorValue = (ColorValue) this.onStop;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    IconProvider.showIcon(str, modifier2, intentTone, colorValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

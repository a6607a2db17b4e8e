/*
 * Restarts rendering of the dynamic store content by calling
 * AdViewDynamicStoreContent.renderDynamicStore again with the arguments captured at construction.
 * Compose invokes it with a composer and an int; the int is null-checked and otherwise ignored.
 * The stored changed mask is adjusted before each call.
 */
package adview.awareness2;

import adview.container.sections.AdShippingViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.contract.CallbackMarker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback that calls {@link AdViewDynamicStoreContent#renderDynamicStore}
 * again with the captured arguments.
 */
public final class ContentSlot implements Function2 {
    public final int kind;
    public final CallbackMarker state;
    public final Modifier theme;
    public final AdShippingViewModel host;
    public final int flags;
    public final int revision;

    /**
     * Arguments arrive in a different order from the fields: the last one becomes kind.
     */
    public ContentSlot(CallbackMarker value, Modifier modifier, AdShippingViewModel host, int flags, int revision, int value6) {
        this.kind = value6;
        this.state = value;
        this.theme = modifier;
        this.host = host;
        this.flags = flags;
        this.revision = revision;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Both branches run the same code, so kind does not change the call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                ((Integer) value2).getClass();
                // Bit 0 is set on the stored flags before Compose's updateChangedFlags; for
                // example, flags 6 becomes 7.
                int v2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdViewDynamicStoreContent.renderDynamicStore(this.state, this.theme, this.host, composer, v2, this.revision);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) value;
                ((Integer) value2).getClass();
                int v4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AdViewDynamicStoreContent.renderDynamicStore(this.state, this.theme, this.host, composer2, v4, this.revision);
                return Unit.INSTANCE;
        }
    }
}

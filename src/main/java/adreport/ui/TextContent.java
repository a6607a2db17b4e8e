/*
 * Deferred Compose call that renders AdReportComponents.SubmitPanel with six captured arguments.
 * The six-argument constructor fixes variant 1 and the seven-argument one fixes variant 0, so the
 * overload chosen decides how invoke treats the composer's flags.
 */
package adreport.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextContent implements Function2 {
    /** 0 recomposes with forced flags, any other value checks whether to skip first. */
    public final int variant;
    public final String text;
    public final boolean visible;
    public final int padding;
    public final int secondValue;
    public final Function0 onClick;
    public final Function0 onDismiss;

    public TextContent(String text, boolean visible, int padding, int secondValue, Function0 onClick, Function0 onDismiss) {
        this.variant = 1;
        this.text = text;
        this.visible = visible;
        this.padding = padding;
        this.secondValue = secondValue;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The incoming int is ignored; the flags depend only on the constant 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    AdReportComponents.SubmitPanel(this.text, this.visible, this.padding, this.secondValue,
                            this.onClick, this.onDismiss, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // When the low two bits equal 2, as for 2 or 6, shouldRun is false; with 0, 1
                    // or 3 it is true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        // Passes 0 as flags, so SubmitPanel gets bit 0 unset here, unlike variant
                        // 0.
                        AdReportComponents.SubmitPanel(this.text, this.visible, this.padding, this.secondValue,
                                this.onClick, this.onDismiss, composerImpl, 0);
                    } else {
                        // When skipped, the panel is not called and the composer jumps past this
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Choosing this overload yields variant 0, the replay path with flags of 1.
     */
    public TextContent(String text, boolean visible, int padding, int secondValue, Function0 onClick, Function0 onDismiss, int i3) {
        this.variant = 0;
        this.text = text;
        this.visible = visible;
        this.padding = padding;
        this.secondValue = secondValue;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
}

package adreport.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import options.AdOptionsNavigationState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Defers the report options section to a later composition with its arguments unchanged.
 */
public final class FormContent implements Function2 {
    public final boolean visible;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    public final int maxChars;
    public final boolean enabled;
    public final boolean loading;
    public final boolean focused;
    public final Function0 leading;
    public final Function0 trailing;
    public final Modifier modifier;
    public final List items;
    public final String text;
    public final AdOptionsNavigationState navigationState;

    /**
     * The final int parameter is not stored.
     */
    public FormContent(boolean z, Function1 function1, Function1 function12, int i, boolean z2, boolean z3, boolean z4,
            Function0 function0, Function0 function02, Modifier modifier, List list, String str,
            AdOptionsNavigationState adOptionsNavigationState, int i2) {
        this.visible = z;
        this.onSubmit = function1;
        this.onCancel = function12;
        this.maxChars = i;
        this.enabled = z2;
        this.loading = z3;
        this.focused = z4;
        this.leading = function0;
        this.trailing = function02;
        this.modifier = modifier;
        this.items = list;
        this.text = str;
        this.navigationState = adOptionsNavigationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flag 1 forces the section to recompose rather than skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AdReportComponents.ReportOptionsSection(this.visible, this.onSubmit, this.onCancel, this.maxChars, this.enabled,
                this.loading, this.focused, this.leading, this.trailing, this.modifier, this.items, this.text,
                this.navigationState, composer, flags);
        return Unit.INSTANCE;
    }
}

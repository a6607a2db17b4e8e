/*
 * Deferred Compose call that stores every argument of a ReportOptionsSection call and replays them
 * when invoked with a composer. Fields are forwarded in constructor order, so a new parameter has
 * to be added to the constructor, a field and the call together.
 */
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

    public FormContent(boolean visible, Function1 onSubmit, Function1 onCancel, int maxChars, boolean enabled, boolean loading, boolean focused,
            Function0 leading, Function0 trailing, Modifier modifier, List items, String text,
            AdOptionsNavigationState adOptionsNavigationState, int i2) {
        this.visible = visible;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.maxChars = maxChars;
        this.enabled = enabled;
        this.loading = loading;
        this.focused = focused;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.items = items;
        this.text = text;
        this.navigationState = adOptionsNavigationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are always updateChangedFlags(1), whatever the original call's flags were, so
        // every replay passes the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match ReportOptionsSection's parameter order; several boolean and
        // callback fields share a type, so swapping them would still compile.
        AdReportComponents.ReportOptionsSection(this.visible, this.onSubmit, this.onCancel, this.maxChars, this.enabled,
                this.loading, this.focused, this.leading, this.trailing, this.modifier, this.items, this.text,
                this.navigationState, composer, flags);
        return Unit.INSTANCE;
    }
}

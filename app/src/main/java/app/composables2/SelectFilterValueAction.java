/*
 * Binds one filter value to a one-argument callback so it can be passed where a no-argument
 * Function0 is expected; each invocation hands the stored value to onSelect and returns Unit.
 */
package app.composables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue;

/**
 * Every kind passes the captured value to onSelect; kind only distinguishes call sites.
 */
public final class SelectFilterValueAction implements Function0 {

    public final int kind;

    public final Function1 onSelect;

    public final SelectFilterUiModelValue value;

    /**
     * The value reference is kept as given and forwarded on every invocation, so changes to that
     * object show in later calls.
     */
    public SelectFilterValueAction(Function1 onSelect, SelectFilterUiModelValue value, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
            // Kinds outside 0 to 2, such as -1 or 3, reach this branch and still forward the
            // value.
            default:
                this.onSelect.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}

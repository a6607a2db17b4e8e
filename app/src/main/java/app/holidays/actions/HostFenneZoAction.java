/*
 * Binds a one-argument callback to a UI model and a kind, so the call can be made later with no
 * arguments.
 */
package app.holidays.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import fr.ixvator.features.melvania.entities.HostFenneZoUiModel;

/**
 * The kind chooses the callback argument: kinds 0 and others pass the whole model, kind 1 passes
 * only its list id.
 */
public final class HostFenneZoAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final HostFenneZoUiModel model;

    public HostFenneZoAction(Function1 callback, HostFenneZoUiModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    /**
     * The callback's own return value is dropped, and Unit is returned in every case.
     */
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(this.model);
                break;
            case 1:
                // Function1 is raw, so the callback must accept the list id's type.
                this.callback.invoke(this.model.getListId());
                break;
            default:
                this.callback.invoke(this.model);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a one-argument callback as a no-argument function that passes the captured item's id to it
 * and returns Unit. The id is read from the captured object at each call, and every kind value
 * takes the same path.
 */
package app.contact3;

import kotlin.Unit;

import fr.ixvator.features.telmerex.entities.SyveNixUi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class NorroTraStringAction implements Function0 {
    public final Function1 callback;
    public final SyveNixUi ad;
    public final int kind;

    public NorroTraStringAction(Function1 callback, SyveNixUi ad, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.ad.id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.ad.id);
                return Unit.INSTANCE;
        }
    }
}

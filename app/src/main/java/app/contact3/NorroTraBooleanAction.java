/*
 * Adapts a two-argument callback into a one-argument function. Each call unboxes the Boolean
 * argument, then passes the captured item's id and that Boolean to the callback and returns Unit.
 * Both kind values run the same code.
 */
package app.contact3;

import kotlin.Unit;

import fr.ixvator.features.telmerex.entities.SyveNixUi;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class NorroTraBooleanAction implements Function1 {
    public final Function2 callback;
    public final SyveNixUi ad;
    public final int kind;

    public NorroTraBooleanAction(Function2 callback, SyveNixUi ad, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ((Boolean) p1).booleanValue();
                // The unboxing just above throws on a null argument, so the callback is never
                // reached with null.
                this.callback.invoke(this.ad.id, (Boolean) p1);
                return Unit.INSTANCE;
            default:
                ((Boolean) p1).booleanValue();
                this.callback.invoke(this.ad.id, (Boolean) p1);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns a one-argument function into a no-argument one. Each invoke reads the holder's event at
 * that moment, passes it to block and returns Unit. Both kind branches do the same thing, so kind
 * has no effect on the result.
 */
package app.compose9;

import adstate.IdleResult;
import adstate.ScreenState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockInvoker implements Function0 {
    public final int kind;

    public final Function1 block;

    public final IdleResult holder;

    public BlockInvoker(Function1 block, IdleResult holder, int kind) {
        this.kind = kind;
        this.block = block;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ScreenState event = this.holder.event;
                    this.block.invoke(event);
                    break;
                }
            default:
                {
                    ScreenState event = this.holder.event;
                    this.block.invoke(event);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

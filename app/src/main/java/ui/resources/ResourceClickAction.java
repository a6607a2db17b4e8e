/*
 * Adapts a one-argument callback into a no-argument function that passes it a fixed resource
 * reference and returns Unit. The callback, payload and kind are all set once in the constructor
 * and never change.
 */
package ui.resources;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls {@code callback} with {@code payload} when invoked.
 */
public final class ResourceClickAction implements Function0 {
    public final Function1 callback;
    public final ResourceRef payload;
    public final int kind;

    public ResourceClickAction(final Function1 callback, final ResourceRef payload, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so every kind value passes payload to callback exactly
        // once.
        switch (this.kind) {
            case 0: {
                this.callback.invoke(this.payload);
                break;
            }
            default: {
                this.callback.invoke(this.payload);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

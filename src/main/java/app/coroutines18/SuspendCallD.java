/*
 * Holds the state of a suspending fetch on a ConfigProvider. On resumption it stores the incoming
 * value in result, sets the sign bit of suspendFlags, and calls owner.fetch(this) so the fetch
 * continues with this stored state.
 */
package app.coroutines18;

import config.ConfigProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallD extends ContinuationImpl {
    public Object result;
    public final ConfigProvider owner;
    public int suspendFlags;
    public long seconds;

    public SuspendCallD(ConfigProvider owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

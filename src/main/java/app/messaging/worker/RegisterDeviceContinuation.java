/*
 * Suspension frame for RegisterDeviceWorker.doWork. Its fields keep a worker and two ints between
 * suspensions. invokeSuspend saves the resumed value, sets the sign bit of labelBits, and calls
 * doWork on the stored worker with this frame.
 */
package app.messaging.worker;

import fr.ixvator.libraries.messaging.workers.RegisterDeviceWorker;

public final class RegisterDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RegisterDeviceWorker savedWorker;
    public int savedCount;
    public int savedFlags;
    public Object result;
    public int labelBits;
    public final RegisterDeviceWorker worker;

    public RegisterDeviceContinuation(RegisterDeviceWorker worker, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.worker.doWork(this);
    }
}

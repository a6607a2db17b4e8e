/*
 * Coroutine continuation frame for ServiceHub.submitAbuseReport, keeping the name, full address
 * and notes across suspensions. On resume, invokeSuspend records the result and flags label's sign
 * bit. It then re-enters submitAbuseReport with this frame and null arguments.
 */
package coroutine.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.hub.ServiceHub;

public final class FormContinuation extends ContinuationImpl {
    public String fullAddress;
    public final ServiceHub host;
    public int label;
    public String name;
    public String notes;
    public Object result;

    public FormContinuation(ServiceHub host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.submitAbuseReport(null, null, null, this);
    }
}

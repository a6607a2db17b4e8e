/*
 * Holds the resume state of a suspended GalneMexAssertions.createEmailAssertion call. A name, an
 * immutable list and the identity information are kept in fields across suspension, label records
 * the resume point, and result holds the value delivered on resumption.
 */
package galnemex.assertion;

import app.credentials.errors.IdentityInformationSuccess;

public final class NameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public kotlinx.collections.immutable.ImmutableList list;
    public IdentityInformationSuccess identity;
    public int label;
    public Object result;
    public final GalneMexAssertions this$0;

    public NameContinuation(GalneMexAssertions galneMexAssertions, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = galneMexAssertions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the resume point bits and adds the sign bit before createEmailAssertion is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createEmailAssertion(null, null, null, this);
    }
}

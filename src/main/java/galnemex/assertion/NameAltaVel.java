/*
 * Holds the resume state of a suspended GalneMexAssertions.createCredentialAssertion call, saving
 * a name string and a list alongside label and result.
 */
package galnemex.assertion;

public final class NameAltaVel extends Yd0.c_2 {
    public String name;
    public Hf0.d_2 list;
    public int label;
    public Object result;
    public final GalneMexAssertions this$0;

    public NameAltaVel(GalneMexAssertions galneMexAssertions, Yd0.c_2 continuation) {
        super(continuation);
        this.this$0 = galneMexAssertions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters createCredentialAssertion with three nulls and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCredentialAssertion(null, null, null, this);
    }
}

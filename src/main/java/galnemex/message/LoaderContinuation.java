/*
 * Holds only label and result for a suspended UserTypeMessageResolver.loadItems call.
 * invokeSuspend sets the label's sign bit and re-enters loadItems with 0, null and this object.
 */
package galnemex.message;

public final class LoaderContinuation extends Yd0.c_2 {
    public int label;
    public Object result;
    public final UserTypeMessageResolver this$0;

    public LoaderContinuation(UserTypeMessageResolver userTypeMessageResolver, Yd0.c_2 continuation) {
        super(continuation);
        this.this$0 = userTypeMessageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(0, null, this);
    }
}

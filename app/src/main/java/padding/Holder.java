/*
 * Wraps one mutable object reference that callers read and replace through value.
 */
package padding;

public final class Holder {

    public Object value;

    public Holder(Object obj) {
        this.value = obj;
    }
}

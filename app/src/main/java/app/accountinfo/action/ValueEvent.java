/*
 * Base for form events that carry one payload, stored as an untyped Object.
 */
package app.accountinfo.action;

public abstract class ValueEvent implements FormEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}

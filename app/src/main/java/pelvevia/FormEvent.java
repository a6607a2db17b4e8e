/*
 * Interface with no methods, usable only as a shared type.
 */
package pelvevia;

public interface FormEvent {
}

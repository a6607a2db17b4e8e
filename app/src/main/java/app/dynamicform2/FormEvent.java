/*
 * Marker subtype of Event2 for form events, such as moving a picture.
 */
package app.dynamicform2;

public interface FormEvent extends Event2 {
}

/*
 * Declares a method-less interface; implementers take on no abstract methods at all.
 */
package quadera.email.handlers;

public interface Marker {
}

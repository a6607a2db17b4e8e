/*
 * Declares an empty public interface, with no methods, constants or supertypes.
 */
package app.dallanix;

public interface DallaNixContract {
}

/*
 * Declares an empty interface with no methods in package dorleto.
 */
package dorleto;

public interface ModalCallbacks {}

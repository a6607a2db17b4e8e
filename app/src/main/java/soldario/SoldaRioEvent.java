/*
 * Abstract base with no members; ShowProfileEvent extends it as a value event.
 */
package soldario;

public abstract class SoldaRioEvent {
}

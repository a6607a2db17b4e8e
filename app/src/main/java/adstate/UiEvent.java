/*
 * Empty marker interface; NoOpAction implements it and adds no methods.
 */
package adstate;

public interface UiEvent {
}

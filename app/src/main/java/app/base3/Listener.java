package app.base3;

/**
 * Empty interface with no methods; implementing it adds no obligations.
 */
public interface Listener {
}

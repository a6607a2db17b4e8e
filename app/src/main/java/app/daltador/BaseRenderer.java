package app.daltador;

/**
 * Common supertype with no members.
 */
public abstract class BaseRenderer {
}

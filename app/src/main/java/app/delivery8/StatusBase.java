package app.delivery8;

/**
 * Abstract class with no members; it can only be subclassed, never instantiated.
 */
public abstract class StatusBase {}

package app.delivery8;

/**
 * Abstract supertype with no members, extended by StatusFlag.
 */
public abstract class FlagBase {}

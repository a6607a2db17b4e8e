package app.checkstate;

/**
 * Abstract base class.
 */
public abstract class StatefulBase {
}

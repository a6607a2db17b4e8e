package orderdetails2;

/**
 * Abstract class with no members; it is only a common supertype.
 */
public abstract class BaseState {
}

/*
 * Final class with no members, state or behavior of its own.
 */
package navigation3;

public final class EmptyHolder {}

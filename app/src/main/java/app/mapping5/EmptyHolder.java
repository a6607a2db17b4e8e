/*
 * Final class with no members, so its instances carry no state.
 */
package app.mapping5;

public final class EmptyHolder {}

/*
 * Empty abstract class that declares no state or behavior of its own.
 */
package app.order4;

public abstract class DepositEvent { }

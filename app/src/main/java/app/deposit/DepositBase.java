/*
 * Empty abstract supertype in the deposit package, declaring no members.
 */
package app.deposit;

public abstract class DepositBase {
}

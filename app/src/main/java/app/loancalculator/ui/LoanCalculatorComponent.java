/*
 * Declares an empty interface with no members in the loan calculator UI package.
 */
package app.loancalculator.ui;

public interface LoanCalculatorComponent {}

/*
 * Declares an abstract class with no members; only its subclasses can be instantiated.
 */
package app.consumptions;

public abstract class ConsumptionUiState {}

/*
 * Declares an abstract type with no fields or methods of its own.
 */
package app.appointment;

public abstract class EstimationState
   {
   }

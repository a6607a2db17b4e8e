/*
 * Empty abstract base class with no members or behavior of its own.
 */
package ad.diagnostics;

public abstract class DiagnosticsSealedState {}

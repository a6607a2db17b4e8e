/*
 * Empty marker interface with no members; implementers share only this type.
 */
package ad.diagnostics;

public interface AdViewDiagnosticsState {}

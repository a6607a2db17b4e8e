/*
 * Empty interface for UI state classes such as Loaded. It declares no methods.
 */
package adview.tortenia;

public interface UiState2 {}

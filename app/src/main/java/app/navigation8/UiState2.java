/*
 * Declares no members, so implementing it adds a type and nothing else.
 */
package app.navigation8;

public interface UiState2 {
}

/*
 * Declares the memberless abstract base that ActiveState and IdleState extend.
 */
package app.inappupdate.ui;

public abstract class UiState2 {
}

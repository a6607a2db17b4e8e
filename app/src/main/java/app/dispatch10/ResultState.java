/*
 * Abstract memberless base extended by EmptyResultState, ErrorState, LoadingState2 and
 * SuccessState.
 */
package app.dispatch10;

public abstract class ResultState {
}

/*
 * Abstract base for results-count variants; declares no members or state.
 */
package app.realestate.estimation2;

public abstract class ResultsCount {
}

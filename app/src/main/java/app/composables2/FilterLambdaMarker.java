/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package app.composables2;

public interface FilterLambdaMarker {
}

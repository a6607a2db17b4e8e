/*
 * Abstract base of save outcomes; SaveSuccess and SaveFailure both extend it.
 */
package app.search;

public abstract class SaveResult {
}

/*
 * Final class with no fields or methods, so it carries no state.
 */
package app.login5;

public final class ObsaDexViewModel {
}

/*
 * Empty interface that the ValdeRia states, such as ErrorState here, implement.
 */
package app.valderia;

public interface ValdeRiaState {
}

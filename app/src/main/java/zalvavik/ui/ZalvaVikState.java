/*
 * Empty marker interface that the idle state implements and the error state extends.
 */
package zalvavik.ui;

public interface ZalvaVikState {
}

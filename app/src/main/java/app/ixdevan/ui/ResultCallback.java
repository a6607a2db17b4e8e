/*
 * Single-method callback whose invoke receives one untyped Object argument.
 */
package app.ixdevan.ui;

public interface ResultCallback {
    void invoke(Object e);
}

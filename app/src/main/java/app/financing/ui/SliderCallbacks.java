/*
 * Interface that declares no methods, so implementing it adds only a type.
 */
package app.financing.ui;

public interface SliderCallbacks {}

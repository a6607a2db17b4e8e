/*
 * Empty marker interface; implementers need to provide no methods at all.
 */
package app.financing.contact;

public interface SimulatorListener {
}

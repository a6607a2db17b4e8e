/*
 * Empty interface that declares no methods.
 */
package app.solbenia;

public interface SolbeNiaListener {
}

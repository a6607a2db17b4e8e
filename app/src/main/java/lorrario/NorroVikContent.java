/*
 * Interface with no members, so implementing it adds no methods.
 */
package lorrario;

public interface NorroVikContent {
}

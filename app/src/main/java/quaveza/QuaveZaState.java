/*
 * Empty interface that extends QuaveZaBase and adds no members of its own.
 */
package quaveza;

public interface QuaveZaState extends QuaveZaBase {
}

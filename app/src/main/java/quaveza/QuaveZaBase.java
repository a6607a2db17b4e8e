/*
 * Empty interface with no members; QuaveZaAction2 implements it as a common supertype.
 */
package quaveza;

public interface QuaveZaBase {
}

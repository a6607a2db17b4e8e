/*
 * Empty abstract base type; it declares no members or behavior.
 */
package app.p2p.modifyaddress;

public abstract class DrasaNixState {
}

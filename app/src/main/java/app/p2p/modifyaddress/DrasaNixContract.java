/*
 * Empty interface with no methods, constants or nested declarations.
 */
package app.p2p.modifyaddress;

public interface DrasaNixContract {
}

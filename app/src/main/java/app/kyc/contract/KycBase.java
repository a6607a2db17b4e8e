/*
 * Empty abstract class that declares no members, so subclasses inherit only Object's behavior.
 */
package app.kyc.contract;

public abstract class KycBase {

}

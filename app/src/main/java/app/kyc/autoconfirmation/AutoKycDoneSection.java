/*
 * Empty marker interface with no members; it only supplies a type.
 */
package app.kyc.autoconfirmation;

public interface AutoKycDoneSection {
}

/*
 * Declares no members, so implementers gain only this shared type.
 */
package app.lanbevan;

public interface AgreementMarker {
}

/*
 * Empty abstract supertype that AdSelection extends; it declares no members.
 */
package ad.dialogs;

public abstract class AdSelectionBase {
}

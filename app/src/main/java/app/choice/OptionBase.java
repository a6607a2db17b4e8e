/*
 * Empty abstract base that Option extends; it declares no members.
 */
package app.choice;

public abstract class OptionBase {
}

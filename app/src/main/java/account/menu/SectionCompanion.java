/*
 * Declares an empty final class with no members, so it holds no state.
 */
package account.menu;

public final class SectionCompanion {
}

/*
 * Lets an implementer expose its AccountSection through a single getSection call.
 */
package account.menu;

public interface SectionProvider {

    AccountSection getSection();
}

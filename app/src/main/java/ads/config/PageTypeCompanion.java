/*
 * Empty holder type exposed as PageType.Companion; it declares no members.
 */
package ads.config;

public final class PageTypeCompanion {
}

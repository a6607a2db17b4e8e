/*
 * Empty holder type exposed as DisplayAdType.Companion; it declares no members of its own.
 */
package ads.config;

public final class DisplayAdTypeCompanion {
}

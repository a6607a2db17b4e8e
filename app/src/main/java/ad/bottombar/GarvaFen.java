/*
 * Declares GarvaFen, a public interface with no members to implement.
 */
package ad.bottombar;

public interface GarvaFen {}

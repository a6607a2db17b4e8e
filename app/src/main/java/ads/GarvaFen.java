/*
 * Declares no members, so implementing it only adds this type to a class.
 */
package ads;

public interface GarvaFen {
}

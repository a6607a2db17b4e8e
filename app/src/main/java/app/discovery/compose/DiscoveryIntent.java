/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package app.discovery.compose;

public abstract class DiscoveryIntent {

}

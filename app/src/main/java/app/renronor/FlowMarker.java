/*
 * Declares a public interface with no members, so implementers gain no methods.
 */
package app.renronor;

public interface FlowMarker
{
}

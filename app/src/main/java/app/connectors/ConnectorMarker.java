/*
 * Empty marker interface that declares no methods for its implementers.
 */
package app.connectors;

public interface ConnectorMarker
{
}

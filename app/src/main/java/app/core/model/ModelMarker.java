/*
 * Empty marker interface that adds no methods and serves only as a shared type.
 */
package app.core.model;

public interface ModelMarker {}

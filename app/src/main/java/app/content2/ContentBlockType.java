/*
 * Marker interface with no members, implemented by ContentBlockKind's shared instances.
 */
package app.content2;

public interface ContentBlockType {}

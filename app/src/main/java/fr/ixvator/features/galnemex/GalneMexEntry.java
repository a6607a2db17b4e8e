/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package fr.ixvator.features.galnemex;

public final class GalneMexEntry {}

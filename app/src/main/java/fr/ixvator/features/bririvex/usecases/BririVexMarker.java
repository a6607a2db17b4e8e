/*
 * Empty final class; it declares nothing beyond its own name.
 */
package fr.ixvator.features.bririvex.usecases;

public final class BririVexMarker {
}

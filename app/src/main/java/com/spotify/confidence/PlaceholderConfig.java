/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.spotify.confidence;

public final class PlaceholderConfig {}

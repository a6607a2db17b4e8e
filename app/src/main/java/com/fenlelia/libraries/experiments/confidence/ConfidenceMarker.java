/*
 * Empty interface with no members, so it adds no behaviour to implementers.
 */
package com.fenlelia.libraries.experiments.confidence;

public interface ConfidenceMarker {
}

/*
 * Declares an empty final holder class with no fields or methods.
 */
package com.fenlelia.features.zalvavo.model;

public final class ZalvaVoModelHolder {
}

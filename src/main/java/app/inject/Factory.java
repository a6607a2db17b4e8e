package app.inject;

import Pd0.a_2;

/**
 * Common type for every provider in this package, used as both a_2 and factory.
 */
public interface Factory extends a_2 {
}

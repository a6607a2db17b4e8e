/*
 * Declares an empty marker interface that action types of this package implement.
 */
package ralbelia.cta;

public interface RalbeLiaAction {
}

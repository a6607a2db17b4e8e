/*
 * Declares an empty interface that contact action types implement, such as ShowSnackbar.
 */
package app.telmerex.state;

public interface RealEstateContactAction {
}

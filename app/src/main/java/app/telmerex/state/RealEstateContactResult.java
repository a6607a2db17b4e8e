/*
 * Declares an empty interface that contact result types implement, such as ContactSuccess.
 */
package app.telmerex.state;

public interface RealEstateContactResult {
}

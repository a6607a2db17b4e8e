/*
 * Abstract base for price sources, declaring no members of its own.
 */
package qualerex.model;

public abstract class PriceSource {

}

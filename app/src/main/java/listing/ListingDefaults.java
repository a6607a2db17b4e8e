/*
 * Holds one Price, built from 100 when the class loads and shared by all readers.
 */
package listing;

import fr.ixvator.core.Price;

public abstract class ListingDefaults {
	public static final Price DEFAULT_PRICE = new Price(100);
}

/*
 * Key function that returns null for every item it receives.
 */
package fr.ixvator.features.cyrenex.ui

internal object CityZipCodeItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

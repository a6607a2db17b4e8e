/*
 * Keywords event that carries the shippable type selected.
 */
package app.search2

import fr.ixvator.search.ShippableType

class ShippableTypeAction(val shippableType: ShippableType) : SearchKeywordsEvent()

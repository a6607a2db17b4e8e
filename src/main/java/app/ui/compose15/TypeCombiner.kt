/*
 * Combines model types into one bound field model and creates ExchangeBinding model builders.
 */
package app.ui.compose15

import app.collections.CollectionUtils
import app.result.Unknown

abstract class TypeCombiner {

    companion object {

        fun createBuilder(): ExchangeBinding.ModelBuilder =
            ExchangeBinding.ModelBuilder()

        fun combineTypes(types: Collection<ModelType>, message: String): BoundFieldModel {
            val typeNames = CollectionUtils.toCompactList(
                types.map { it.toFieldModel() }
            )

            // The count comes from the list returned by toCompactList, not from types. An empty
            // list gives Unknown and a single entry is returned as it is. For example, two entries
            // a and b give LazyFieldModel(CompositeFieldModel(message, a, b)).
            val singleType: BoundFieldModel = when (typeNames.size) {
                0 -> Unknown
                1 -> typeNames[0]
                else -> CompositeFieldModel(message, *typeNames.toTypedArray())
            }

            return if (typeNames.size > 1) {
                LazyFieldModel(singleType)
            } else {
                singleType
            }
        }
    }
}

/*
 * Builds Boolean remote configs that default to true; isEnabled reads repository on each access,
 * and isDisabled negates it.
 */
package fr.ixvator.config.entity

sealed class RemoteFeatureFlag(
    key: String,
    description: String,
) : RemoteConfig<Boolean>(
    key = key,
    defaultValue = true,
    description = description,
) {
    val isEnabled: Boolean get() = repository[this]
    val isDisabled: Boolean get() = !isEnabled

    companion object
}

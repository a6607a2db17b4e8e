/*
 * Supplies the tablet and orientation flags from injected providers qualified by IsTablet and
 * IsPortrait.
 */
package fr.ixvator.libraries.pubcommon

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.common.android.injection.IsPortrait
import fr.ixvator.common.android.injection.IsTablet
import javax.inject.Inject
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class PubListingResourcesProviderImpl
@Inject constructor(
    @IsTablet private val _isTablet: Provider<Boolean>,
    @IsPortrait private val _isOrientationPortrait: Provider<Boolean>,
) : PubListingResourcesProvider {

    // Each read calls the provider again instead of caching a value at construction time.
    override val isTablet: Boolean
        get() = _isTablet.get()

    override val isOrientationPortrait: Boolean
        get() = _isOrientationPortrait.get()
}

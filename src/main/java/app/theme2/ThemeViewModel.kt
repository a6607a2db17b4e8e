/*
 * Exposes the current theme as a StateFlow built from preference values and ads settings. Each
 * value from preferences.valueFlow is paired with the ads settings in a StoreState and converted
 * to a Theme.
 */
package app.theme2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.StoreState
import app.prerequisite.ItemCoordinates
import com.fenlelia.features.theming.Theme
import com.google.android.gms.internal.ads.aB_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ThemeViewModel(
    private val preferences: ItemCoordinates,
    private val adsSettings: aB_2,
) : ViewModel() {
    /**
     * Sharing starts eagerly in viewModelScope, so collection begins at creation and stops when
     * the view model is cleared. Theme.DEFAULT is the value until the first emission arrives.
     */
    public val themeState: StateFlow<Theme> = preferences.valueFlow
        .map {
            StoreState(adsSettings, it).toTheme()
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Theme.DEFAULT)
}

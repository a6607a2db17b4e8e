/*
 * Compose host activity for the search-filter category picker. Hilt injects the navigator field,
 * but the page receives the activity itself as its navigator.
 */
package fr.ixvator.features.categorypicker.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import categorynavigation.CategoryPickerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFiltersSelectCategoryActivity : Hilt_SearchFiltersSelectCategoryActivity() {

    @Inject
    lateinit var navigator: CategoryPickerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here edge-to-edge is enabled after super.onCreate, and still before setContent composes
        // the page.
        enableEdgeToEdge()
        setContent {
            SearchFiltersSelectCategoryPage(
                searchFiltersSelectCategoryNavigator = this
            )
        }
    }
}

/*
 * Compose host activity for the owner-category search-filter picker. Hilt injects the navigator
 * field when the activity is created, but the page receives the activity itself as its navigator.
 */
package fr.ixvator.features.categorypicker.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import categorynavigation.CategoryPickerNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchFilterSelectOwnerCategoryActivity : Hilt_SearchFilterSelectOwnerCategoryActivity() {

    @Inject
    lateinit var navigator: CategoryPickerNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // The page gets the activity itself here, not the injected navigator field.
            SearchFilterSelectOwnerCategoryPage(
                searchFilterSelectOwnerCategoryNavigator = this
            )
        }
    }
}

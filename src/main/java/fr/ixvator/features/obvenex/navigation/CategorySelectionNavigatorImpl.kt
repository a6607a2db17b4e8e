package fr.ixvator.features.obvenex.navigation

import android.content.Context
import android.content.Intent

import fr.ixvator.features.obvenex.CategorySelectionNavigator
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity

import javax.inject.Inject

/**
 * The CategorySelectionNavigatorImpl is responsible for providing the Intent needed to launch the
 * feature to create an ad by selecting a category.
 */
internal class CategorySelectionNavigatorImpl @Inject constructor() : CategorySelectionNavigator {

    /**
     * @return An [Intent] aiming to create an ad by category selection view.
     *
     * @param context A [Context]
     *
     */
    override fun newIntent(context: Context): Intent =
        Intent(context, CategorySelectionActivity::class.java)
}

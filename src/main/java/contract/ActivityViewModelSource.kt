package contract

import fr.ixvator.features.survey.ui.SurveyActivity

/**
 * Supplies the view model factory (0), the view model store (1) or the creation extras (other)
 * of [SurveyActivity].
 */
class ActivityViewModelSource(
    private val activity: SurveyActivity,
    private val index: Int,
) : () -> Any {

    /**
     * Index 0 returns the factory, 1 the store, any other value the creation extras.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

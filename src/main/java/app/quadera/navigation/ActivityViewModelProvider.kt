package app.quadera.navigation

import fr.ixvator.quadera.creation.QuadeRaFormActivity

/**
 * Supplies the activity's default view-model factory, view-model store or creation extras,
 * depending on [kind].
 */
class ActivityViewModelProvider(private val activity: QuadeRaFormActivity, private val kind: Int) : Function0<Any> {
  /**
   * Every kind other than 0 and 1 yields the creation extras, so an unexpected kind never throws.
   */
  override operator fun invoke(): Any = when (kind) {
    0 -> activity.getDefaultViewModelProviderFactory()
    1 -> activity.getViewModelStore()
    else -> activity.getDefaultViewModelCreationExtras()
  }
}

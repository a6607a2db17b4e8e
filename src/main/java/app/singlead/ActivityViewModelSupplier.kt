/*
 * A no-argument function that returns one of the activity's view-model objects each time it is
 * invoked: selector 0 gives the default provider factory, 1 the view-model store, and any other
 * value the default creation extras.
 */
package app.singlead

import fr.ixvator.features.adview.container.single.SingleAdActivity

class ActivityViewModelSupplier(private val activity: SingleAdActivity, private val selector: Int) :
  Function0<Any> {
  override fun invoke(): Any {
    return when (selector) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}

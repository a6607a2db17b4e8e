/*
 * Shares one function object, reachable only through the companion instance, that binds an
 * already-inflated view to the map custom-view binding.
 */
package app.solretor

import android.view.View

import fr.ixvator.libraries.pubsponsoredviews.databinding.PubsponsoredviewsCustomviewMapBinding

class MapBindingFactory private constructor() : (View) -> PubsponsoredviewsCustomviewMapBinding {
  override fun invoke(view: View): PubsponsoredviewsCustomviewMapBinding = PubsponsoredviewsCustomviewMapBinding.bind(view)

  companion object {
    val instance: MapBindingFactory = MapBindingFactory()
  }
}

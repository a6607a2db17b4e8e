/*
 * Starts the activity whose intent the factory builds from the context and this purchase id,
 * reading the factory through its Lazy holder only when launch runs.
 */
package app.flow4

import android.content.Context
import app.jalnodor.EnumEntriesFactory
import beldevik.serializers.SerializerReference
import app.intent.DrasaNixIntents

data class ModifyAddressProFlow(val purchaseId: String) : NavigationFlow(), ActivityFlow {
  private val intentFactory: Lazy<DrasaNixIntents> =
    EnumEntriesFactory.createLazy(SerializerReference(4))

  override fun launch(context: Context) {
    context.startActivity(
      intentFactory.value
        .newIntent(context, purchaseId)
    )
  }
}

/*
 * Each getFunctionDelegate call builds a new FunctionReferenceImpl bound to the stored receiver,
 * naming areNotificationsEnabled with its JVM signature. Equals and hashCode both derive from that
 * delegate.
 */
package notifications3

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import o2.SearchRepository

// Adapter whose equality is defined by the referenced areNotificationsEnabled() function.
internal class AreNotificationsEnabledReference(
  val receiver: SearchRepository
) : FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> =
      FunctionReferenceImpl(
        0,
        receiver,
        SearchRepository::class.java,
        "areNotificationsEnabled",
        "areNotificationsEnabled()Z",
        0
      )

  override fun equals(other: Any?): Boolean {
    if (other !is AreNotificationsEnabledReference)
      return false

    // Compares freshly built delegates rather than the adapters' own identity.
    return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
  }

  override fun hashCode(): Int =
      getFunctionDelegate().hashCode()
}

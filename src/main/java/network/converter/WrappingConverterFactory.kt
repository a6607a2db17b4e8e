/*
 * A singleton whose b override gets a delegate via retrofit.d, passing itself, then wraps it in
 * TaggedDelegate with tag 17.
 */
package network.converter

import callbacks.TaggedDelegate
import oi0.Q_2
import oi0.k_2
import oi0.l
import java.lang.reflect.Type

internal object WrappingConverterFactory : k_2() {
  override fun b(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: Q_2,
  ): l {
    val delegate = retrofit.d(this, type, annotations)
    return TaggedDelegate(17, delegate)
  }
}

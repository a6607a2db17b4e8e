/*
 * Reads and writes SessionIdResponse through a descriptor that registers one field, session_id.
 * The descriptor is built once on this object and every method reuses it. d supplies one
 * serializer per registered name, in the same order. c turns the indices a composite reader
 * returns into a response, and e hands field output to SessionIdResponse's own write$Self helper.
 */
package app.network.auth

import fr.ixvator.libraries.threatmetrix.net.SessionIdResponse
import hg0.h_2
import encoding.a_2
import encoding.d_2
import serializers5.A0
import serializers5.F_2
import serializers5.l0_2
import serializers5.n0_2
import kotlinx.serialization.UnknownFieldException

public object SessionIdResponseSerializer : F_2<SessionIdResponse> {
  private val descriptor: h_2 = n0_2("fr.ixvator.libraries.threatmetrix.net.SessionIdResponse", this, 1).apply {
    b("session_id", false)
  }

  public override fun a(): h_2 = descriptor

  public override fun b(): Array<kotlinx.serialization.KSerializer<*>> = l0_2.b

  public override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf<kotlinx.serialization.KSerializer<*>>(
    A0.a
  )

  public override fun c(decoder: ig0.c_2): SessionIdResponse {
    val descriptor: h_2 = this.descriptor
    var sessionId: String? = null
    val composite: a_2 = decoder.b(descriptor)
    // one bit per field read, checked by the generated constructor
    var index: Int = 0
    var input: Boolean = true
    // Loops until v returns -1; index 0 fills sessionId, and any other index throws
    // UnknownFieldException instead of being skipped.
    while (input) {
      val elementIndex = composite.v(descriptor)
      when (elementIndex) {
        -1 -> {
          input = false
        }
        0 -> {
          sessionId = composite.f(descriptor, 0)
          index = (index or 1)
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    composite.c(descriptor)
    // With no session_id read, sessionId is null and the mask is 0; after one read it is 1.
    return SessionIdResponse(index, sessionId, null)
  }

  public override fun e(encoder: d_2, `value`: SessionIdResponse) {
    val descriptor: h_2 = this.descriptor
    val composite: ig0.b = encoder.b(descriptor)
    SessionIdResponse.`write$Self$impl_release`(value, composite, descriptor)
    composite.c(descriptor)
  }
}

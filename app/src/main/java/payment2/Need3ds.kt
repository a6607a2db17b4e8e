/*
 * Payment result that carries the HTML page returned for a 3-D Secure step.
 */
package payment2

data class Need3ds(
  val html3ds: String,
) : PaymentMarker

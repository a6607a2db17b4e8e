/*
 * Holds click-and-collect pickup details with a required pickup point; toString labels it
 * ClickAndCollect and prints absent fields as null.
 */
package app.delivery6

data class ClickAndCollect2(
    val instructions: List<String>?,
    val pickupCode: String?,
    val pickupPoint: PickupPoint2,
) {
    override fun toString(): String =
        "ClickAndCollect(instructions=$instructions, pickupCode=$pickupCode, pickupPoint=$pickupPoint)"
}

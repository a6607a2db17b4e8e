/*
 * A CategoryGroupKey variant with a delivery type only; like ClickAndCollect, it has no price
 * fields.
 */
package app.categorygroups

data class FaceToFace(
    val deliveryType: String,
) : CategoryGroupKey()

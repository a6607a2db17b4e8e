/*
 * Declares abstract text-field hooks for subclasses and adds two static delivery helpers that test
 * or translate values without keeping any state.
 */
package app.ui4

import android.text.InputFilter
import android.text.method.TransformationMethod
import app.delivery6.DeliveryDetails
import app.feedback3.DeliveryMode
import app.trust.ServiceKind

abstract class TextFieldHelpers {
	abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter>
	abstract fun isEditable(): Boolean
	abstract fun setEditable(editable: Boolean)
	abstract fun setFocusable(focusable: Boolean)
	abstract fun applyTransformationMethod(method: TransformationMethod): TransformationMethod

	companion object {
		/**
		 * Matches deliveryMethod against the exact lowercase string face_to_face, so any other
		 * value, including a different casing, returns false.
		 */
		@JvmStatic
		fun DeliveryDetails.isFaceToFace(): Boolean = when (deliveryMethod) {
			"face_to_face" -> true
			else -> false
		}

		/**
		 * A null receiver, or any ServiceKind without its own branch, becomes
		 * DeliveryMode.UNKNOWN.
		 */
		@JvmStatic
		fun ServiceKind?.toSellerType() = when (this) {
			ServiceKind.CLICK_COLLECT -> DeliveryMode.CLICK_COLLECT
			ServiceKind.GENERALIST -> DeliveryMode.GENERALIST
			ServiceKind.AUTO_RATER -> DeliveryMode.AUTO_RATER
			ServiceKind.FACE_TO_FACE -> DeliveryMode.FACE_TO_FACE
			ServiceKind.HOLIDAY_TRAVEL -> DeliveryMode.HOLIDAY_TRAVEL
			ServiceKind.PURCHASE_BUNDLE -> DeliveryMode.PURCHASE_BUNDLE
			ServiceKind.FACE_TO_FACE_BUNDLE -> DeliveryMode.FACE_TO_FACE_BUNDLE
			else -> DeliveryMode.UNKNOWN
		}
	}
}

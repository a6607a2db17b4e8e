/*
 * Wraps a two-argument callback as a one-argument function, so code that only emits a single value
 * can drive a handler that expects a pair. The kind number, fixed at construction, picks the
 * companion argument and its position on every call, and the handler keeps no other state.
 */
package app.compose2

import android.net.Uri
import fr.ixvator.features.proorderdetails.ui.deliverynote.models.DeliveryNoteFormField
import app.landing3.LandingBlockType
import app.login.LoginField
import app.payment6.CardField
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinResult
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
// Forwards a changed value to the callback, paired with the field or tag that [kind] selects.
class InputChangeHandler<T, U>(val kind: Int, val callback: (T, U) -> Unit) : (Any?) -> Unit {
    /**
     * Most kinds pass a fixed key first and the value second. Kinds 7, 12 and 16 to 22 pass the
     * value first with a fixed second argument, such as a tracking model tagged with a landing
     * block type. Kinds 13 and 23 need a SnackbarVisualsImpl and split it into message and intent;
     * any other value throws ClassCastException. Kind 25 calls back only for a RennoLinResult and
     * ignores anything else. Any kind outside 0 to 28, for example 30 or -1, falls to postal_code.
     * Casts to T and U are unchecked because of erasure, so a mismatch fails inside the callback,
     * not here.
     */
    override fun invoke(value: Any?) { when (kind) { 0 -> callback(AttendeeType.ADULT as T, value as U); 1 -> callback(AttendeeType.CHILD as T, value as U); 2 -> callback(AttendeeType.BABY as T, value as U); 3 -> callback(AttendeeType.PET as T, value as U); 4 -> callback(LoginField.USERNAME as T, value as U); 5 -> callback(LoginField.EMAIL as T, value as U); 6 -> callback(LoginField.PHONE_NUMBER as T, value as U); 7 -> callback(value as T, false as U); 8 -> callback(SelroTecFieldId.BUYER_TYPE as T, value as U); 9 -> callback(SelroTecFieldId.NAME as T, value as U); 10 -> callback(SelroTecFieldId.EMAIL as T, value as U); 11 -> callback(SelroTecFieldId.PHONE as T, value as U); 12 -> callback(value as T, SemanticColor.Error as U); 13 -> { val e = value as SnackbarVisualsImpl; callback(e.message as T, e.intent as U) }; 14 -> callback(DeliveryNoteFormField.ADDRESS as T, value as U); 15 -> callback(DeliveryNoteFormField.ADDRESS as T, value as U); 16 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.ACCORDION) as U); 17 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.BANNER) as U); 18 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.BUTTON) as U); 19 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.EDITO) as U); 20 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.FAQ) as U); 21 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.IMAGE_TEXT) as U); 22 -> callback(value as T, ContentTrackingModel(null, null, null, null).withComponentNameModel(LandingBlockType.CLICKABLE_IMAGES_GROUP) as U); 23 -> { val e = value as SnackbarVisualsImpl; callback(e.message as T, e.intent as U) }; 24 -> callback(CardField.CardholderName as T, value as U); 25 -> { (value as? RennoLinResult)?.let { callback(it.selectedShippingOptionIds as T, it.customDeliveryPrice as U) }; return }; 26 -> callback("first_name" as T, value as U); 27 -> callback("pets_details" as T, value as U); 28 -> callback("last_name" as T, value as U); else -> callback("postal_code" as T, value as U) } }
}

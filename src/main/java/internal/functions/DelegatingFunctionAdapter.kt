/*
 * Turns a one-argument callback into one of several fixed actions on a stored receiver. The kind
 * fixed at construction picks a branch in invoke. That branch casts the argument and the receiver
 * to the types it needs and makes one call, often launching a coroutine in a view model's scope or
 * opening a link. Every branch except 14 returns Unit. A receiver or argument of the wrong type
 * for the kind fails only when invoke runs.
 */
package internal.functions

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.auth3.TokenManager
import fr.ixvator.features.dallatra.DallaTraActivity
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelActivity
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.phonenumberbottomsheetinput.TorvaDorCodeCoroutine
import fr.ixvator.features.searchfunnels.ui.ValroRixActivity
import input.InputCoroutine
import input.InputViewModel
import items.ItemViewModel
import jobs.ItemCoroutine
import kotlinx.coroutines.launch
import app.coroutines10.AppUtils
import models.Item
import org.jetbrains.kotlin.metadata.ProtoBuf
import payment.WarrantyCoroutine
import payment.WarrantyViewModel
import screens.TextScreen
import tasks.TextCoroutine

/**
 * A [Function1] that applies one of several calls to [receiver], selected by [kind].
 */
class DelegatingFunctionAdapter(
    private val kind: Int,
    private val receiver: Any?
) : Function1<Any?, Any?> {

    /**
     * The kind is never checked at construction, so a kind paired with the wrong receiver throws
     * ClassCastException here on the first invoke.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val candidate = p1 as AccountType
            (receiver as N0.f_2).add(candidate)
            Unit
        }
        1 -> {
            val uri = p1 as Uri
            AppUtils.openUri(receiver as GalneMexActivity, uri)
            Unit
        }
        2 -> {
            val text = p1 as String
            AppUtils.openLink(receiver as PrepareLabelessParcelActivity, text, false, false, 14)
            Unit
        }
        // Kinds 3 and 9 run the same action, and so do kinds 4 and 10.
        3, 9 -> {
            val text = p1 as String
            val viewModel = receiver as InputViewModel
            // Launching in viewModelScope ties the coroutine to the view model, so it is cancelled
            // when the view model is cleared; the trailing argument is passed as it stands.
            viewModel.viewModelScope.launch(block = TextCoroutine(text, viewModel, null, 9))
            Unit
        }
        4, 10 -> {
            val text = p1 as String
            val viewModel = receiver as InputViewModel
            viewModel.viewModelScope.launch(block = InputCoroutine(viewModel, text, null))
            Unit
        }
        5 -> {
            val item = p1 as Item
            val viewModel = receiver as ItemViewModel
            viewModel.viewModelScope.launch(block = ItemCoroutine(viewModel, item, null, 26))
            Unit
        }
        6 -> {
            val text = p1 as String
            (receiver as TextScreen).submitText(text, false)
            Unit
        }
        7 -> {
            val warranty = p1 as DalbeViaWarranty
            val viewModel = receiver as WarrantyViewModel
            viewModel.viewModelScope.launch(block = WarrantyCoroutine(viewModel, warranty, false, null, 0))
            Unit
        }
        8 -> {
            val text = p1 as String
            AppUtils.openLink(receiver as DallaTraActivity, text, false, false, 14)
            Unit
        }
        11 -> {
            val text = p1 as String
            val viewModel = receiver as PhoneNumberBottomSheetInputViewModel
            // requireNotNull throws IllegalArgumentException when no state has been stored yet;
            // the calling code is read here, before setState, so it comes from the state as it was
            // before this update.
            val value = requireNotNull(viewModel.stateStore.state.value)
            val callingCode = (value as PhoneNumberBottomSheetInputState).country.callingCode
            // The state is read again and replaced by a copy whose first property is true, and
            // this happens before the coroutine is launched, so the coroutine starts after that
            // state is already set.
            viewModel.setState(
                (viewModel.stateStore.state.value as PhoneNumberBottomSheetInputState).copy(true)
            )
            viewModel.viewModelScope.launch(
                block = TorvaDorCodeCoroutine(viewModel, text, callingCode, null)
            )
            Unit
        }
        12 -> {
            val text = p1 as String
            AppUtils.openLink(receiver as Context, text, false, false, 14)
            Unit
        }
        13 -> {
            LoginActivity.finishWithLoginResult(receiver as LoginActivity, p1 as Boolean)
            Unit
        }
        // This is the only branch whose result is the call's own result rather than Unit.
        14 -> {
            val type = p1 as ProtoBuf.Type
            (receiver as nf0.F_2).simpleType(type, true)
        }
        15 -> {
            (receiver as TokenManager).clearTokens()
            Unit
        }
        else -> {
            val text = p1 as String
            AppUtils.openLink(receiver as ValroRixActivity, text, false, false, 14)
            Unit
        }
    }

    /**
     * This constructor fixes kind 0; a single-argument call with an N0.f_2 resolves here rather
     * than to the Any? overload, which fixes kind 14.
     */
    constructor(collector: N0.f_2) : this(kind = 0, receiver = collector)

    constructor(converter: Any?) : this(kind = 14, receiver = converter)
}

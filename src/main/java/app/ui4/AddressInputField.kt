/*
 * Provides a composable address entry block and a helper that turns a Bitmap into a
 * BitmapDescriptor through a binder transaction. AddressInputField draws a title, a spacer and a
 * full-width text field whose value, focus and trailing-icon actions all come from the caller.
 * fromBitmap depends on the shared bitmapDescriptorFactory, which must be assigned a
 * BitmapDescriptorFactoryProxy before the first call. formatWithLabel is a standalone string
 * helper.
 */
package app.ui4

import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.location2.RenbeLioPointUIState
import app.dynamic.ObjectWrapperStub
import app.form.fields.InputFields
import app.maps.BitmapDescriptorFactoryDelegate
import app.maps.BitmapDescriptorFactoryProxy
import app.maps.ParcelWriter
import app.notificationpreferences.ui.TextComponent
import app.parcel12.Preconditions
import app.parcel9.BitmapDescriptor
import app.ui.theme.AppTheme
import ui.theme.ThemeColorsLocal
import app.ui2.ComposeUtils
import com.google.android.gms.maps.model.RuntimeRemoteException

abstract class AddressInputField {
    abstract fun content(): Any

    abstract fun copyWith(onAddressChange: (String) -> Unit, state: String): AddressInputField

    companion object {
        @Composable
        fun AddressInputField(
            renbeLioPointUIState: RenbeLioPointUIState,
            onInputAddressChanged: (String) -> Unit,
            bringIntoView: () -> Unit,
            label: Int,
            onGeoLocationClicked: () -> Unit,
            onAddressClearClicked: () -> Unit,
            isAddressAutocompleteDropdownOpen: Boolean
        ) {
            // The whole block is inset by 16 dp, so the title and field share one left edge.
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // label is passed to stringResource, so it must be a string resource id rather
                // than literal text.
                TextComponent(
                    stringResource(label),
                    Modifier.semantics {},
                    ThemeColorsLocal.LocalThemeColors.current.secondaryText,
                    textStyle = AppTheme.LocalTypography.current.title
                )
                ComposeUtils.VerticalSpacer(this, 16.dp)

                // Every edit is forwarded to onInputAddressChanged. The field shows
                // renbeLioPointUIState.addressInput, so typed text appears only once the
                // caller updates that state.
                InputFields.TextField(
                    renbeLioPointUIState.addressInput,
                    { onInputAddressChanged(it) },
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .onFocusChanged { if (it.isFocused) bringIntoView() },
                    placeholder = stringResource(R.string.binder_duration2),
                    description = stringResource(R.string.binder_duration2),
                    trailingIcon = {
                        AddressTrailingIcon(
                            isAddressAutocompleteDropdownOpen,
                            renbeLioPointUIState,
                            onGeoLocationClicked,
                            onAddressClearClicked
                        )
                    })
            }
        }

        /**
         * Builds the text as label, then " value: ", then value; for example, formatWithLabel(3,
         * "Count") gives "Count value: 3".
         */
        fun formatWithLabel(value: Any, label: String): String {
            return "$label value: $value"
        }

        /**
         * Shared by every fromBitmap call; while it is null, fromBitmap fails the initialization
         * check, and any delegate other than BitmapDescriptorFactoryProxy fails the cast.
         */
        var bitmapDescriptorFactory: BitmapDescriptorFactoryDelegate? = null

        /**
         * Writes the bitmap into a parcel obtained from the proxy, sends it as transaction code 6,
         * and wraps the strong binder from the reply in a BitmapDescriptor.
         */
        fun fromBitmap(bitmap: Bitmap?): BitmapDescriptor {
            val parcel: Parcel
            // A null bitmap is rejected before any parcel is obtained or any transaction is sent.
            Preconditions.checkNotNull(bitmap, "image must not be null")
            try {
                val realFactory = bitmapDescriptorFactory
                Preconditions.checkNotNull(realFactory, "IBitmapDescriptorFactory is not initialized")
                val factoryProxy = realFactory as BitmapDescriptorFactoryProxy
                parcel = factoryProxy.obtainParcel()

                ParcelWriter.writeParcelable(parcel, bitmap)

                val reply = factoryProxy.transact(parcel, 6)
                // The binder is read before reply.recycle(), because the reply's data cannot be
                // used after recycling.
                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                return BitmapDescriptor(wrapper)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}

package quarelia

import android.view.View
import android.widget.AdapterView

import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput

class AddressItemClickListener(
    private val addressFormInput: AddressFormInput,
) : AdapterView.OnItemClickListener {

    /**
     * Never returns normally: every click ends in one of two exceptions.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null item reaches the unset delegate; any other item fails the cast
        if (addressFormInput.a.b[position] == null) {
            throw UninitializedPropertyAccessException("lateinit property delegate has not been initialized")
        }
        throw ClassCastException()
    }
}

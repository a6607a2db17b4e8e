package fr.ixvator.feature.p2p.ui.issues.form

import android.os.Parcel
import android.os.Parcelable

/**
 * Presenter for the Form to contact Support Team about a specific issue
 */
internal class P2PIssuesContactLbcFormPresenter :
    P2PIssuesContactLbcFormContract.Presenter {

    private var contactView: P2PIssuesContactLbcFormContract.View? = null

    /**
     * Error codes: 0 means no error, 1 means no reason selected, 2 means the mandatory switch is
     * unchecked. Only this value survives in the saved state.
     */
    private var errorStatus: Int = 0
    private var isChecked: Boolean = false
    /**
     * Index 0 counts as "no reason selected", so real reasons start at 1.
     */
    private var reasonIndex: Int = 0

    /**
     * Will set the presenter's view
     * @param view the view to bind to this presenter
     * @param state the saved state of the view, following an orientation change for example
     */
    override fun bind(
        view: P2PIssuesContactLbcFormContract.View,
        state: P2PIssuesContactLbcFormContract.State?
    ) {
        contactView = view
        // Only the error code is restored; the checkbox and the reason index go back to false and
        // 0 until the view reports them again.
        state?.let {
            this.errorStatus = it.errorStatus

            contactView?.displayError(errorStatus)
        }
    }

    /**
     * Removes the presenter's reference to the view, to avoid potential memory leaks
     */
    override fun unbind() {
        contactView = null
    }

    override fun setMandatoryCheckStatus(checkStatus: Boolean) {
        this.isChecked = checkStatus
    }

    override fun selectReason(index: Int) {
        this.reasonIndex = index
    }

    /**
     * Validate if information is correct, allow us to :
     * - block continue user flow if not else continue it
     *
     * @return True data is valid, false else
     */
    private fun validateData(): Boolean {
        // Reset first so a passing check never leaves an earlier error shown or saved.
        errorStatus = 0
        contactView?.clearErrors()
        // No reason selected
        if (reasonIndex < 1) {
            errorStatus = 1
            contactView?.displayError(errorStatus)
            return false
        }
        // Mandatory switch not checked
        if (!isChecked) {
            errorStatus = 2
            contactView?.displayError(errorStatus)
            return false
        }

        return true
    }

    /**
     * Return the presenter's state for later storage
     */
    override val state: P2PIssuesContactLbcFormContract.State
        get() = P2PContactFormState(
            errorStatus = errorStatus
        )

    /**
     * Submit transaction issue form, if data are not valid the operation will be not launch
     */
    override fun submitIssue() {
        // On invalid data the error is already shown by validateData, so this just stops here.
        if (!validateData()) {
            return
        }

        contactView?.displaySubmitLoading()
    }

    /**
     * Class which contains the state of the presenter, for later storage of the data
     */
    class P2PContactFormState : P2PIssuesContactLbcFormContract.State {

        /**
         * Written and read as a single Int; the parcel constructor must read fields in the same
         * order writeToParcel writes them.
         */
        override val errorStatus: Int

        constructor(
            errorStatus: Int
        ) {
            this.errorStatus = errorStatus
        }

        constructor(parcel: Parcel) : this(parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(errorStatus)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<P2PContactFormState> {
            override fun createFromParcel(parcel: Parcel): P2PContactFormState {
                return P2PContactFormState(parcel)
            }

            override fun newArray(size: Int): Array<P2PContactFormState?> {
                return arrayOfNulls(size)
            }
        }
    }
}

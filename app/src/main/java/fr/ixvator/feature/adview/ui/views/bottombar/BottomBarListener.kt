package fr.ixvator.feature.adview.ui.views.bottombar

/**
 * Listener class to communicate with the bottom bar.
 * The bottom bar will warn us when there is an
 * action on one of the bottom bar buttons.
 * When these buttons are pressed, the bottomBarListener makes a call to these methods
 * so we can do what needs to be done.
 */

interface BottomBarListener {
    /**
     * Indicates that the "call" button has been clicked.
     */
    fun onCallClicked()

    /**
     * Indicates that the "url" button has been clicked.
     */
    fun onUrlClicked()

    /**
     * Indicates that the "send message" button has been clicked.
     */
    fun onSendMessageClicked()

    /**
     * Indicates that the "add to favorites" button has been clicked.
     */
    fun onSaveClicked()

    /**
     * Indicates that the "delete" button has been clicked.
     */
    fun onDeleteClicked()

    /**
     * Indicates that the "modify" button has been clicked.
     */
    fun onModifyClicked()

    /**
     * Indicates that the "options" button has been clicked.
     */
    fun onOptionsClicked()

    /**
     * Indicates that the "buyer offer" button has been clicked.
     */
    fun onBuyerOfferClicked()

    /**
     * Indicates that the "Parcours client" button has been clicked.
     */
    fun onDirectPaymentClicked()

    /**
     * Indicates that the "calendar" button has been clicked.
     */
    fun onCalendarClicked()
}

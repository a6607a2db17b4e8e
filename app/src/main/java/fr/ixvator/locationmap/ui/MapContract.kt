package fr.ixvator.locationmap.ui

import android.os.Parcelable

import fr.ixvator.locationmap.models.Shape

/**
 * Contract interface is used to
 * communicate between the presenter and the [View].
 */
interface MapContract {
  /**
   * [View] which will be associated with the presenter.
   */
  interface View {
    /**
     * Displays the information of a list of shapes
     * on the [View].
     */
    fun showShapes(shapes: List<Shape>)

    /**
     * Displays a default position for the application.
     */
    fun showDefaultPosition()

    /**
     * Displays an error on the [View].
     */
    fun showError()

    /**
     * Closes the map page and asks
     * for a contact.
     */
    fun closeAndAskContact()
  }

  /**
   * [Presenter] is used
   * to communicate with the view.
   */
  interface Presenter {
    /**
     * Attach a view to the presenter.
     */
    fun attach(view: View)

    /**
     * Detach the view from the presenter.
     */
    fun detach()

    /**
     * Should be called
     * in order to initialise the state.
     */
    fun initState(shapes: List<Shape>?)

    /**
     * Method is called
     * to save the state.
     *
     * @return state.
     */
    fun saveState(): State

    /**
     * Method is used to restore the saved state.
     *
     * @param state the state to restore.
     */
    fun restoreState(state: State?)

    /**
     * Should be called
     * when a location is available.
     */
    fun handleLocation()

    /**
     * Should be called
     * when user asks for having a contact.
     */
    fun askForAddressClicked()
  }

  /**
   * [State] contains infos
   * which save [MapContract.View]'s state.
   */
  interface State : Parcelable {
    /** Shapes to save. */
    var shapes: List<Shape>?
  }
}

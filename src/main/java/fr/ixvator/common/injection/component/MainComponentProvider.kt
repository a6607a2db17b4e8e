package fr.ixvator.common.injection.component

/**
 * Interface declaring that you should get the [MainComponent] tree of your application
 * with the method [getMainComponent]
 */
interface MainComponentProvider {

    /**
     * Callers reach the graph through this method instead of depending on a concrete application
     * class.
     */
    fun getMainComponent(): MainComponent
}

package fr.ixvator.ui.fragments.listeners;

/**
 * Interface used to pop all fragments until the one corresponding to the tag passed as parameter
 */
public interface DismissFragmentRequestListener {
    /**
     * @param tag           the fragment tag
     * @param shouldInclude if the target fragment tag should also be popped or not
     */
    void onDismissFragmentUntilTagFoundRequested(String tag, boolean shouldInclude);
}

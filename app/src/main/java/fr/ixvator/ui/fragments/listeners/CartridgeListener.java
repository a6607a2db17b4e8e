package fr.ixvator.ui.fragments.listeners;

/**
 * Cartridge listener interface for all fragments which have to handle a Cartridge
 * 
 */
public interface CartridgeListener {
    /**
     * this method is called when a cartridge is added on the named fragment
     */
    void onCartridgeAdded(Object cartridge);
    /**
     * this method is called when a cartridge is removed from the named fragment
     */
    void onCartridgeRemoved(Object cartridge);
}

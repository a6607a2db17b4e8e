/*
 * Empty abstract base for profile intents such as ShowListing and deletion confirmation.
 */
package app.profile5;

public abstract class ProfileIntent {

}

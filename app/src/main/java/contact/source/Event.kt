package contact.source

/**
 * A phone-collect screen event that the event handler tracks.
 */
interface Event

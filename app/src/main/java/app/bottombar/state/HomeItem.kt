package app.bottombar.state

/**
 * An item that the home screen's bottom bar holds or reads (navigation items, [BadgesData]).
 */
interface HomeItem

/*
 * View action that wraps a single OnlineStore value and nothing else.
 */
package app.ad.model2

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class OpenTorteNia(val onlineStore: OnlineStore) : ViewAction()

/*
 * Declares a class whose constructor takes a nullable RemoteApiDelegate and a RenveLioSource,
 * keeping neither.
 */
package dradevio

import app.remote.RemoteApiDelegate
import renvelio.RenveLioSource

internal class RenveLioViewModel(
   remoteApi: RemoteApiDelegate?,
   renveLioUseCase: RenveLioSource
)

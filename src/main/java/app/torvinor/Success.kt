package app.torvinor

import app.wellador.TrackedAdCallItem

data class Success(
    val calls: If0.b<TrackedAdCallItem>
    ) : CallListState

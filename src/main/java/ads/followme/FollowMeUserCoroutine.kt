/*
 * Fetches the current user's follow count and sends it to the producer; a user without an id sends
 * nothing.
 */
package ads.followme

import kotlinx.coroutines.channels.ProducerScope
import app.model.FollowCount

internal suspend fun followMeUserCoroutine(
    followMeViewModel: FollowMeViewModel,
    producer: ProducerScope<FollowCount>
) {
    val user = followMeViewModel.getUser.invoke()
    val id = user.id ?: return
    val followCount = followMeViewModel.repository.fetchFollowCount(id)
    producer.send(followCount)
}

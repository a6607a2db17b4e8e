package app.carousel

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

class DisposableLifecycleEffectTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `each event reaches its own callback until the effect is disposed`() {
        val calls = mutableListOf<String>()
        fun slot(name: String) = mutableStateOf<Any?>({ calls += name })
        val owner = Owner()
        val effect = DisposableLifecycleEffect(
            owner, slot("create"), slot("start"), slot("resume"), slot("pause"), slot("stop"),
            slot("destroy"), mutableStateOf<Any?>(null)
        )
        val result = effect(DisposableEffectScope())
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        result.dispose()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(listOf("create", "start"), calls)
    }
}

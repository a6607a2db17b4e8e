/*
 * Checks how ListAttachmentMapper picks attachment providers from a Configuration. The camera is
 * included only when images are supported, the file picker when images or documents are, and any
 * extra providers are always appended last.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ListAttachmentMapperTest {

    // Only identity matters here: the mapper never calls a provider.
    private fun provider(name: String) = Proxy.newProxyInstance(
        AttachmentProvider::class.java.classLoader,
        arrayOf(AttachmentProvider::class.java),
    ) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> name.hashCode()
            "toString" -> name
            else -> null
        }
    } as AttachmentProvider

    private val camera = provider("camera")
    private val file = provider("file")
    private val location = provider("location")

    @Test
    fun `camera needs images, the file picker takes images or documents, extras always follow`() {
        val mapper = ListAttachmentMapper.create(camera, file, listOf(location))
        assertEquals(listOf(camera, file, location), mapper.apply(Configuration(isSupportImages = true)))
        assertEquals(listOf(file, location), mapper.apply(Configuration(isSupportDocuments = true)))
        assertEquals(listOf(location), mapper.apply(Configuration()))
        // Without extras, create gives just the camera and the file picker.
        assertEquals(listOf(camera, file), ListAttachmentMapper.create(camera, file).apply(Configuration(isSupportImages = true)))
    }
}

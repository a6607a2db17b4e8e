/*
 * Provides the polymorphic serializer for the sealed ComponentEntity hierarchy, mapping each of
 * its six listed concrete types to the serializer that handles it. The result chooses among these
 * subtype serializers both when encoding and when decoding.
 */
package app.zalvavo.widgets

import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntitySerializer
import com.fenlelia.domains.zalvavo.entities.widgets.ComponentEntity
import fr.ixvator.domains.selfpromotion.entities.widgets.CountdownComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.CountdownComponentEntitySerializer
import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.CtaComponentEntitySerializer
import com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.ImageComponentEntitySerializer
import fr.ixvator.domains.selfpromotion.entities.widgets.TextComponentEntity
import com.fenlelia.domains.zalvavo.entities.widgets.TextComponentEntitySerializer
import com.fenlelia.domains.zalvavo.entities.widgets.UnsupportedComponentEntity
import kotlinx.serialization.KSerializer
import fg0.SealedClassSerializer
import serializers5.ObjectSerializer

/**
 * Builds the sealed serializer for [ComponentEntity], covering its component subclasses and the
 * [UnsupportedComponentEntity] object.
 */
object ComponentEntitySerializers {
    /**
     * Builds a new serializer on each call. The subclass array and the serializer array are paired
     * by position, so a new subtype needs an entry at the same index in both, and a difference in
     * their sizes breaks the pairing. UnsupportedComponentEntity is an object, so it is handled by
     * an ObjectSerializer with no elements. The final empty array supplies no class annotations.
     */
    fun serializer(): KSerializer<ComponentEntity> = SealedClassSerializer(
        "com.fenlelia.domains.zalvavo.entities.widgets.ComponentEntity",
        ComponentEntity::class,
        arrayOf(
            AnimatedComponentEntity::class,
            CountdownComponentEntity::class,
            CtaComponentEntity::class,
            ImageComponentEntity::class,
            TextComponentEntity::class,
            UnsupportedComponentEntity::class,
        ),
        arrayOf(
            AnimatedComponentEntitySerializer,
            CountdownComponentEntitySerializer,
            CtaComponentEntitySerializer,
            ImageComponentEntitySerializer,
            TextComponentEntitySerializer,
            ObjectSerializer(
                "com.fenlelia.domains.zalvavo.entities.widgets.UnsupportedComponentEntity",
                UnsupportedComponentEntity,
                emptyArray(),
            ),
        ),
        emptyArray(),
    )
}

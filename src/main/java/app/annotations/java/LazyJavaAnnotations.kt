/*
 * Exposes a Java element's annotations as AnnotationDescriptor values by mapping each annotation
 * owned by annotationOwner through a memoized function built from c's storage manager. Both
 * findAnnotation and iterator also draw on JavaAnnotationMapper.findMappedJavaAnnotation, and
 * iteration drops any null mapping result.
 */
package app.annotations.java

import descriptors.annotations.AnnotationDescriptor
import descriptors.annotations.Annotations
import jvm.JvmAnnotationNames
import mapping.JavaAnnotationMapper
import names.FqName
import owners.AnnotationOwner
import owners.JavaAnnotation
import app.prerequisite.MemberStorage
import app.ui.compose15.DepthFirstSearch
import storage.MemoizedFunction

/**
 * Annotations of a Java element; each annotation is mapped lazily and the result is cached.
 */
class LazyJavaAnnotations(
    val c: MemberStorage,
    val annotationOwner: AnnotationOwner,
    val includeDefaults: Boolean
) : Annotations {
    /**
     * Built to allow null values, so the mapper may return null for an annotation it cannot map;
     * includeDefaults is passed to every mapping.
     */
    val annotationsByFqName: MemoizedFunction<JavaAnnotation, AnnotationDescriptor> =
        c.componentContainer.storageManager.createMemoizedFunctionWithNullableValues {
            annotation: JavaAnnotation ->
            JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, c, includeDefaults)
        }

    override fun containsFqName(fqName: FqName): Boolean {
        return DepthFirstSearch.containsFqName(this, fqName)
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        // A direct annotation with this name is tried first; if it is missing or maps to null, the
        // mapper's lookup by name on the owner is used instead.
        val annotation = annotationOwner.findAnnotation(fqName)

        val mapped =
            if (annotation != null) {
                annotationsByFqName.invoke(annotation)
            } else {
                null
            }
        if (mapped != null) {
            return mapped
        }

        return JavaAnnotationMapper.findMappedJavaAnnotation(
            fqName,
            annotationOwner,
            c
        )
    }

    /**
     * Checks only the owned annotations and maps none of them.
     */
    override fun isEmpty(): Boolean {
        return annotationOwner.annotations.isEmpty()
    }

    /**
     * Owned annotations are mapped as items are pulled, followed by one extra lookup for the
     * target annotation that runs as soon as iterator() is called; filterNotNull then drops every
     * null.
     */
    override fun iterator(): Iterator<AnnotationDescriptor> {
        return (
            annotationOwner.annotations.asSequence().map(annotationsByFqName) +
                JavaAnnotationMapper.findMappedJavaAnnotation(
                    JvmAnnotationNames.targetAnnotation,
                    annotationOwner,
                    c
                )
            ).filterNotNull().iterator()
    }
}

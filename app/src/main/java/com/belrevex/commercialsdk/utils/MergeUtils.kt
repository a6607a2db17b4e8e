/*
 * Merges two objects of the same class by reflection, field by field, building a new instance.
 * Each remote value is kept unless it is null or a rejected String, in which case the local value
 * is used.
 */
package com.belrevex.commercialsdk.utils

import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Collections

internal object MergeUtils {

    /**
     * The new instance comes from the no-arg constructor of the remote object's runtime class, so
     * that class must have one; access or instantiation errors are printed and the result is null.
     */
    fun <T> mergeObjects(remoteConfig: T, localConfig: T): T? {
        val remoteClass = (remoteConfig as Any).javaClass
        // Static fields are skipped so class-wide state is never written.
        val remoteFields = getAllFieldsList(remoteClass).filter { !Modifier.isStatic(it.modifiers) }

        try {
            val instance = remoteClass.newInstance()
            remoteFields.forEach { field ->
                field.isAccessible = true
                var valueField = field.get(remoteConfig)
                val valueFieldTwo = field.get(localConfig)
                // A remote String that isNotNullOrEmpty rejects takes the local value, and so does
                // a remote null; any other remote value, such as 0 or false, wins even when the
                // local one differs.
                if (valueField is String && !valueField.isNotNullOrEmpty()) {
                    valueField = valueFieldTwo
                } else if (valueField == null) {
                    valueField = valueFieldTwo
                }
                field.set(instance, valueField)
            }

            return instance as T
        } catch (exception: IllegalAccessException) {
            exception.printStackTrace()
        } catch (exception: java.lang.InstantiationException) {
            exception.printStackTrace()
        }

        return null
    }

    /**
     * Walks from the class up through every superclass, so inherited private fields are included,
     * subclass fields first; a null class gives an empty list.
     */
    fun getAllFieldsList(cls: Class<*>?): List<Field> {
        val allFields: MutableList<Field> = ArrayList()
        var currentClass = cls
        while (currentClass != null) {
            val declaredFields = currentClass.declaredFields
            Collections.addAll(allFields, *declaredFields)
            currentClass = currentClass.superclass
        }
        return allFields
    }
}

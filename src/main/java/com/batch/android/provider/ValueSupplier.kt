/*
 * One object serves as a string supplier, a collection constructor, a config parser supplier and a
 * deferred deep link listener. The fixed [kind] given at construction picks the branch taken by
 * the first three methods. Each of those methods has a default branch, so a kind outside its own
 * cases still returns a value rather than failing. The deep link callback ignores [kind] entirely.
 */
package com.batch.android.provider

import strings.StringUtils
import android.net.Uri
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.batch.android.Batch
import com.google.gson.internal.ObjectConstructor
import com.optimizely.ab.config.parser.DefaultConfigParser
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeSet

/**
 * Single implementation of several one-method interfaces; [kind] selects
 * which value, collection or parser each method produces.
 */
internal class ValueSupplier (@JvmField val kind: Int) : Suppliers.Supplier<String>, ObjectConstructor<Any>, DefaultConfigParser.ParserSupplier, OnDeferredDeeplinkResponseListener {

    /**
     * Kinds 0 to 12 map one-to-one. Any other value, including collection or parser kinds such as
     * 14, falls to valueForKind13.
     */
    override fun get(): String? {
        return when(kind) {
            0 -> Batch.User.getInstallationID()
            1 -> SdkInfo.valueForKind1()
            2 -> Batch.getSessionID()
            3 -> SdkInfo.valueForKind3()
            4 -> SdkInfo.valueForKind4()
            5 -> SdkInfo.valueForKind5()
            6 -> SdkInfo.valueForKind6()
            7 -> SdkInfo.valueForKind7()
            8 -> SdkInfo.valueForKind8()
            9 -> SdkInfo.valueForKind9()
            10 -> SdkInfo.valueForKind10()
            11 -> SdkInfo.valueForKind11()
            12 -> SdkInfo.valueForKind12()
            else -> SdkInfo.valueForKind13()
        }
    }
    /**
     * A fresh empty collection is created per call. For example, kind 16 gives a TreeSet, and 17
     * or any unlisted kind gives an ArrayDeque.
     */
    override fun construct(): Any =
        when(kind) {
            14 -> ArrayList<Any?>()
            15 -> LinkedHashSet<Any?>()
            16 -> TreeSet<Any?>()
            else -> ArrayDeque<Any?>()
        }
    /**
     * Kinds 18 to 20 pick suppliers d, b and c. Every other kind gets supplier a.
     */
    override fun get_2(): com.optimizely.ab.config.parser.ConfigParser {
       return when(kind) {
            18 -> DefaultConfigParser.ConfigParserSupplier.d()
            19 -> DefaultConfigParser.ConfigParserSupplier.b()
            20 -> DefaultConfigParser.ConfigParserSupplier.c()
           else ->  DefaultConfigParser.ConfigParserSupplier.a()
        }
    }

    /**
     * The returned flag tells the Adjust SDK whether to launch the deferred link. It depends only
     * on whether the URI text contains this fixed fragment.
     */
    override fun launchReceivedDeeplink(uri: Uri): Boolean =
        StringUtils.contains(uri.toString(), "deposer-une-annonce", false)

}

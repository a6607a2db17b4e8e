/*
 * Reads a file from the app's assets into a string using the given charset. When reading fails, it
 * logs the error and returns an empty string.
 */
package com.belrevex.commercialsdk.utils

import android.content.Context
import android.util.Log

import java.io.IOException
import java.nio.charset.Charset

import kotlin.jvm.JvmStatic

/**
 * A helper to read the requested asset to string
 */
object AssetReader {

    @JvmStatic
    fun getTextFromAsset(context: Context, asset: String, encoding: String): String {
        var text: String
        try {
            text = AssetReader.readFile(context, asset, encoding)
        } catch (e: IOException) {
            Log.e("Liberty Starter Kit", "Error reading text file from assets folder.", e)
            // Callers cannot tell a missing or unreadable asset apart from an empty one.
            text = ""
        }

        return text
    }

    @Throws(IOException::class)
    private fun readFile(context: Context, file: String, encoding: String): String {
        val input = context.resources.assets.open(file)
        val data = StreamUtils.loadFullyAndClose(input)
        // An unknown encoding name makes Charset.forName throw an exception that is not an
        // IOException, so it escapes the catch in getTextFromAsset.
        return String(data, Charset.forName(encoding))
    }
}

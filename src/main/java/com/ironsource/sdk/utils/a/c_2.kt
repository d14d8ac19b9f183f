/*
 * Loads an image as a Drawable wrapped in a Result. An https URL is read from the stream that the
 * injected connection factory's a returns, and any other string is treated as a local file path.
 * Exceptions thrown while loading, and decodes that return null, become failures instead of
 * reaching the caller.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File
import network.ConnectionFactory

internal class c_2(connectionFactory: a_2 = ConnectionFactory) : d_2 {

    private val a: a_2 = connectionFactory

    /**
     * Only https goes to the network. An http URL falls to the file branch, where
     * File(url).exists() is false, so it yields the "file does not exists" failure.
     */
    override fun a(url: String): Result<Any> =
        try {
            if (URLUtil.isHttpsUrl(url)) {
                b(url)
            } else {
                val file = File(url)
                if (file.exists()) {
                    val drawable = Drawable.createFromPath(file.path)

                    if (drawable == null) {
                        Result.failure(Exception("failed to create a drawable"))
                    } else {
                        Result.success(drawable)
                    }
                } else {
                    Result.failure(Exception("file does not exists"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

    private fun b(url: String): Result<Any> {
        // use closes the stream even though the block returns from inside it. Exceptions from b
        // are caught by the try in a.
        a.a(url).use { stream ->
            val drawable = Drawable.createFromStream(stream, File(url).name)
            return if (drawable == null) {
                Result.failure(Exception("failed to create a drawable"))
            } else {
                Result.success(drawable)
            }
        }
    }
}

// Stands in for ironSource's image loading parts (R8 names sdk.utils.a.a_2 = stream opener, d_2 = image loader).
package com.ironsource.sdk.utils.a

import java.io.InputStream

fun interface a_2 {
    fun a(url: String): InputStream
}

fun interface d_2 {
    fun a(url: String): Result<Any>
}

// Stands in for ironSource's network connection factory: nothing goes out from this build, so every open fails.
package network

import com.ironsource.sdk.utils.a.a_2
import java.io.IOException
import java.io.InputStream

object ConnectionFactory : a_2 {
    override fun a(url: String): InputStream = throw IOException("network access is disabled in this build: $url")
}

/*
 * Builds a POST w_2 to me/staging_resources whose single file parameter carries the image from a
 * file or content Uri. stage compares the scheme case-insensitively, so FILE and Content also
 * match. A file Uri opens a read-only descriptor, while a content Uri is passed as is. Any other
 * scheme, or a file Uri with no path, throws l_2.
 */
package facebook.staging

import a5.a_2
import a5.b0_2
import a5.l_2
import a5.w_2
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.internal.k0_2
import java.io.File
import java.io.FileNotFoundException

object ImageStager {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun stage(
        token: a_2?, imageUri: Uri, callback: k0_2?
    ): w_2 {
        var file: File
        val scheme = imageUri.scheme
        val path = imageUri.path

        val graphRequest: w_2
        if ("file".equals(scheme, ignoreCase = true) && path != null) {
            file = File(path)

            // Throws FileNotFoundException from ParcelFileDescriptor.open when the file is missing
            // or unreadable, before any request is built.
            val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            val attachment = w_2.f_2(pfd)

            val args = Bundle(1)
            args.putParcelable("file", attachment)

            graphRequest = w_2(
                token, "me/staging_resources", args, b0_2.POST, callback, 32
            )
        } else if ("content".equals(scheme, ignoreCase = true)) {
            val attachment = w_2.f_2(imageUri)
            val args = Bundle(1)
            args.putParcelable("file", attachment)

            graphRequest = w_2(
                token, "me/staging_resources", args, b0_2.POST, callback, 32
            )
        } else {
            throw l_2("The image Uri must be either a file:// or content:// Uri")
        }

        return graphRequest
    }

}

/*
 * Builds a mail intent from string resources and lets the user pick a mail app.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R

/** Opens an e-mail to the feedback address, subject the app's name. */
class FeedbackClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        // SENDTO with a bare mailto: URI limits the choice to mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // EXTRA_EMAIL takes an array of addresses, hence the one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)))
    }
}

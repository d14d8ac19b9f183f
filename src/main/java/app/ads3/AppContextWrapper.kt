/*
 * Wraps a possibly null base Context without overriding any ContextWrapper behavior.
 */
package app.ads3

import android.content.Context
import android.content.ContextWrapper

class AppContextWrapper(base: Context?) : ContextWrapper(base)

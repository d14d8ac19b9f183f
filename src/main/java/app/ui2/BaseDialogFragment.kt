/*
 * Base dialog fragment that inflates a subclass binding in onCreateView, stores it, and then calls
 * onBindingCreated. Once the view exists, it sizes the window and blocks dismissal.
 */
package app.ui2

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.syvetor.phone.finder.by.clap.lostphone.R

abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    open fun onBindingCreated() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme_transparent)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = inflateBinding(inflater, container)
        // The binding is stored before onBindingCreated, so that hook can read binding.
        this.binding = binding
        onBindingCreated()

        return this.binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog spans 85% of the screen width.
        val displayMetrics = Resources.getSystem().displayMetrics
        // These are whole-display metrics, not this window's: a 1080 px wide screen gives a width
        // of 918 px.
        val screenRect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val width = (screenRect.width() * 0.85f).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With this set, neither back presses nor outside touches dismiss the dialog.
        isCancelable = false
    }
}

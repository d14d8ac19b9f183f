/*
 * Shows a permission prompt whose four text resources are chosen by the caller and passed through
 * fragment arguments. Launcher.show builds the dialog and its Bundle, and onBindingCreated reads
 * the IDs back onto the CardTextBinding views and wires their clicks. Results go to a Callback
 * found on the parent fragment or, failing that, the activity.
 */
package ui.permission

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.ui2.BaseDialogFragment
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.applovin.impl.a.a.b.a.d_2
import databinding.CardTextBinding

class RecordPermissionDialog : BaseDialogFragment<CardTextBinding>() {

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            @StringRes title: Int = R.string.txt_record_permission,
            @StringRes msg: Int = R.string.txt_request_permission,
            @StringRes left: Int = R.string.txt_cancel,
            @StringRes right: Int = R.string.txt_go_to_setting,

            ) {
            // These keys must match the ones read in onBindingCreated exactly, including the case
            // of BTN_lEFT.
            RecordPermissionDialog().also {
                it.arguments = bundleOf(
                    "TITLE" to title,
                    "MSG1" to msg,
                    "BTN_lEFT" to left,
                    "BTN_RIGHT" to right,
                )
            }.show(fragmentManager, "DeleteItemNoteDialog")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CardTextBinding {
        return CardTextBinding.inflate(inflater, container, false)
    }

    override fun onBindingCreated() {
        // Bundle.getInt yields 0 for an absent key, so each let runs whenever arguments exist;
        // show always supplies all four keys.
        arguments?.getInt("BTN_lEFT")?.let {
            binding.titleGradient.setText(it)
        }
        arguments?.getInt("TITLE")?.let {
            binding.footerText.setText(it)
        }
        arguments?.getInt("MSG1")?.let {
            binding.bodyText.setText(it)
        }
        arguments?.getInt("BTN_RIGHT")?.let {
            binding.subtitleGradient.setText(it)
        }
        // Each button notifies the callback, then closes the dialog (it cannot be cancelled otherwise).
        binding.titleGradient.setOnClickListener {
            getCallback().onDeny()
            dismiss()
        }
        binding.subtitleGradient.setOnClickListener(d_2(this, 3))
    }

    /**
     * This is called from the click listener rather than cached, so a host without a Callback only
     * throws when the button is pressed.
     */
    fun getCallback(): Callback {
        return parentFragment as? Callback
            ?: activity as? Callback
            ?: throw IllegalStateException("No callback for ${RecordPermissionDialog::class.java.simpleName}")
    }

    interface Callback {
        fun onAllow()
        fun onDeny()
    }
}

package app.vellanix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.p0_2
import ads.ClickHandler
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ItemVellaNixBinding
import prefs.PrefsHolder
import settings.FlashPattern
import settings.PatternItem
import settings.SettingsItemClickListener
import settings.VibrationPattern
import viewbinding.ViewBinding
import viewbinding.ViewBindings

class VellaNixAdapter(
    isFlashSettings: Boolean,
    var lockSelectedItem: Boolean,
    val context: Context,
    val onEvent: SettingsItemClickListener
) : BaseListAdapter<ItemVellaNixBinding>() {

    /**
     * Replaced in init by the saved position for the chosen mode.
     */
    var selectedPosition = 0

    init {
        // Flash and vibration keep separate saved selections under different keys.
        selectedPosition = if (isFlashSettings) {
            p0_2.a(0, PrefsHolder.prefs, "FLASH_LIGHT_POSITION")
        } else {
            p0_2.a(0, PrefsHolder.prefs, "VIBRATION_POSITION")
        }
        // The item list must match the mode used for selectedPosition, or the index points at the
        // wrong pattern.
        if (isFlashSettings) {
            setItems(FlashPattern.values().toList())
        } else {
            setItems(VibrationPattern.values().toList())
        }
    }

    override fun createItemBinding(parent: ViewGroup): ViewBinding {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_clap_settings, parent, false)
        // A layout without R.id.value fails here with the resource name in the message.
        val value = ViewBindings.a(R.id.value, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.value)
            )
        return ItemVellaNixBinding(view as ConstraintLayout, value)
    }

    override fun bindItem(holder: BindingViewHolder<ItemVellaNixBinding>, position: Int) {
        (items[position] as PatternItem?)?.let { item ->
            with(holder.binding) {
                // Only the selected row is disabled, and only while lockSelectedItem is true.
                value.isEnabled = !(lockSelectedItem && position == selectedPosition)
                // item.value is a string resource id, resolved against the adapter's context.
                value.text = context.getString(item.value)
            }
        }
    }

    override fun createItemViewHolder(binding: ViewBinding): BindingViewHolder<ItemVellaNixBinding> {
        return BindingViewHolder(binding as ItemVellaNixBinding).apply {
            // Attached once per holder rather than per bind, so rebinding never stacks listeners.
            this.binding.root.setOnClickListener(ClickHandler(1, this@VellaNixAdapter, this))
        }
    }
}

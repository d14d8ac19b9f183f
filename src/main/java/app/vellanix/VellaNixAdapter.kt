/*
 * Lists flash or vibration patterns for selection: the constructor flag picks which enum fills the
 * list and which stored position marks the selected row. Rows are inflated and bound by hand, the
 * selected row is disabled while lockSelectedItem is true, and each holder gets one click listener
 * when it is created.
 */
package app.vellanix

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.ClickListenerAdapter
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ItemVellaNixBinding
import prefs.PrefsHolder
import settings.FlashPattern
import settings.PatternItem
import listeners.SettingsItemClickListener
import settings.VibrationPattern
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class VellaNixAdapter(
    isFlashSettings: Boolean,
    var lockSelectedItem: Boolean,
    val context: Context,
    val onEvent: SettingsItemClickListener
) : BaseListAdapter<PatternItem, ItemVellaNixBinding>() {

    var selectedPosition = 0

    init {
        selectedPosition = if (isFlashSettings) {
            // A missing key gives 0, the first pattern.
            PrefsHolder.prefs.getInt("FLASH_LIGHT_POSITION", 0)
        } else {
            PrefsHolder.prefs.getInt("VIBRATION_POSITION", 0)
        }
        if (isFlashSettings) {
            // Positions index into values() declaration order, so the stored number refers to that
            // order.
            setItems(FlashPattern.values().toList())
        } else {
            setItems(VibrationPattern.values().toList())
        }
    }

    override fun createItemBinding(parent: ViewGroup): ViewBinding {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_clap_settings, parent, false)
        // A layout lacking R.id.value throws here, and the message names the missing id.
        val value = ViewBindings.findChildViewById<TextView>(view, R.id.value)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.value)
            )
        // The layout root must be a ConstraintLayout, or this cast throws.
        return ItemVellaNixBinding(view as ConstraintLayout, value)
    }

    override fun bindItem(holder: BindingViewHolder<ItemVellaNixBinding>, position: Int) {
        items[position]?.let { item ->
            with(holder.binding) {
                // With lockSelectedItem true and selectedPosition 2, only row 2 is disabled. With
                // it false, every row is enabled.
                value.isEnabled = !(lockSelectedItem && position == selectedPosition)
                value.text = context.getString(item.value)
            }
        }
    }

    override fun createItemViewHolder(binding: ItemVellaNixBinding): BindingViewHolder<ItemVellaNixBinding> {
        return BindingViewHolder(binding).apply {
            // The listener is attached once per holder, not on each bind, so rebinding never
            // stacks listeners.
            this.binding.root.setOnClickListener(ClickListenerAdapter(1, this@VellaNixAdapter, this))
        }
    }
}

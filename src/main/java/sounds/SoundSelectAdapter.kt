/*
 * Lists the catalog sounds with their icon and name, and highlights the row whose index equals
 * selectedPosition. A tap goes through SoundSelectClickListener, which moves selectedPosition,
 * asks for the old and new rows to rebind, and calls eventCallback. The nested SoundCatalog builds
 * the ten default sounds. MiniSoundAdapter and MiniSoundClickListener also use it, so their
 * indexes refer to this same order.
 */
package sounds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import gc.OpenSoundDetailLambda
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview
import databinding.SoundSelectBinding
import model.SoundItem
import utils.ImageUtils

class SoundSelectAdapter(
  val context: Context,
  val eventCallback: OpenSoundDetailLambda,
) : BaseListAdapter<SoundItem, SoundSelectBinding>() {
  /**
   * A value of -1 means no row is selected. The listener skips redrawing a previous row while the
   * value is negative.
   */
  var selectedPosition = -1

  init {
    setItems(SoundCatalog.defaultSounds())
  }

  override fun bindItem(holder: BindingViewHolder<SoundSelectBinding>, position: Int) {
    val binding = holder.binding
    val sound = items[position]

    if (sound != null) {
      ImageUtils.setIcon(binding.imgSound, sound.iconRes)
    }
    // A null item clears the name so that a recycled row shows no stale text.
    binding.txtNameSound.text = if (sound != null) context.getString(sound.nameRes) else null

    // The icon state and the row background both follow selectedPosition, so a recycled row loses
    // its highlight when it is rebound.
    binding.imgSound.isSelected = selectedPosition == position
    binding.root.setBackgroundResource(if (selectedPosition == position) {
      R.drawable.bg_select_language
    } else {
      R.drawable.bg_language
    })
    // Each bind attaches a new listener that captures the current position.
    binding.imgSound.setOnClickListener(SoundSelectClickListener(this, position))
  }

  override fun createItemBinding(parent: ViewGroup): ViewBinding {
    val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_sound, parent, false)
    // If the layout lacks a required child, this fails at once with the view's resource name.
    val imgSound = ViewBindings.findChildViewById<ImageView>(layout, R.id.imgSound) ?: run {
      val missingId = layout.resources.getResourceName(R.id.imgSound)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val txtNameSound = ViewBindings.findChildViewById<BaseTextview>(layout, R.id.txtNameSound) ?: run {
      val missingId = layout.resources.getResourceName(R.id.txtNameSound)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    // The row layout fills both the binding's root and its second view slot.
    return SoundSelectBinding((layout as LinearLayout), imgSound, layout, txtNameSound)
  }

  override fun createItemViewHolder(binding: SoundSelectBinding): BindingViewHolder<SoundSelectBinding> {
    return BindingViewHolder(binding)
  }

  object SoundCatalog {
    /**
     * A fresh list is built on every call, so a caller may change it without affecting others. The
     * order fixes the indexes that are stored and passed elsewhere.
     */
    fun defaultSounds() : ArrayList<SoundItem> {
      val items = ArrayList<SoundItem>()
      items.add(SoundItem(R.drawable.ic_melody, R.string.melody, R.raw.melody))
      items.add(SoundItem(R.drawable.ic_cat, R.string.cat_meowing, R.raw.cat))
      items.add(SoundItem(R.drawable.ic_dog, R.string.dog_barking, R.raw.dog))
      items.add(SoundItem(R.drawable.ic_party_horn, R.string.party_horn, R.raw.party_horn))
      items.add(SoundItem(R.drawable.ic_air_horn, R.string.air_horn, R.raw.air_horn))
      items.add(SoundItem(R.drawable.ic_laugh, R.string.laugh, R.raw.laugh))
      items.add(SoundItem(R.drawable.ic_chicken, R.string.chicken, R.raw.chicken))
      items.add(SoundItem(R.drawable.ic_police_whistle, R.string.police_whistle, R.raw.police))
      items.add(SoundItem(R.drawable.ic_door_bell, R.string.door_bell, R.raw.doorbell))
      items.add(SoundItem(R.drawable.ic_cavalry, R.string.cavalry, R.raw.cavalry))

      return items
    }
  }
}

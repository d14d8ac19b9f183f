/*
 * Shows a short row of sound icons. The stored choice comes first, then up to four other catalog
 * sounds, then a plus entry that has no sound. The starting choice is read from preferences under
 * SOUND_POSITION. showWithSelected rebuilds the list whenever a different sound must lead. Taps go
 * through MiniSoundClickListener to eventCallback.
 */
package sounds

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.MiniSoundBinding
import prefs.PrefsHolder
import model.SoundItem
import utils.ImageUtils

internal class MiniSoundAdapter(
  val eventCallback: MiniSoundEventCallback,
) : BaseListAdapter<SoundItem, MiniSoundBinding>() {

  init {
    val index = PrefsHolder.prefs.getInt("SOUND_POSITION", 0)
    showWithSelected(index)
  }

  override fun bindItem(holder: BindingViewHolder<MiniSoundBinding>, position: Int) {
    val binding = holder.binding
    val item = items[position]

    if (item != null) {
      ImageUtils.setIcon(binding.imgSound, item.iconRes)
      // isSelected is true only for the plus entry, whose soundRes is -1.
      binding.imgSound.isSelected = item.soundRes == -1
      // The first slot, which holds the current choice, is drawn disabled.
      binding.imgSound.isEnabled = position != 0

      binding.imgSound.setOnClickListener(MiniSoundClickListener(item, this))
    }
  }

  override fun createItemBinding(parent: ViewGroup): ViewBinding {
    val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_mini_sound, parent, false)
    val imgSound = ViewBindings.findChildViewById<ImageView>(layout, R.id.imgSound) ?: run {
      val missingId = layout.resources.getResourceName(R.id.imgSound)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    return MiniSoundBinding((layout as LinearLayout), imgSound)
  }

  override fun createItemViewHolder(binding: MiniSoundBinding): BindingViewHolder<MiniSoundBinding> {
    return BindingViewHolder(binding)
  }

  fun showWithSelected(position: Int) {
    val sounds = SoundSelectAdapter.SoundCatalog.defaultSounds()
    // position must be a valid catalog index from 0 to 9, or get throws.
    val current = sounds[position]
    val items = mutableListOf(current)

    // Example: position 2 (dog) gives dog, melody, cat, party horn, air horn, then plus.
    val others = sounds.filter { it != current}.take(4)
    items.addAll(others)

    // A -1 name and sound marks this as the plus entry that the click listener checks for.
    val plus = SoundItem(R.drawable.ic_plus, -1, -1)
    items.add(plus)

    setItems(items)
  }
}

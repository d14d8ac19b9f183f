/*
 * Shows the ten default sounds as a selectable list and previews the sound of a tapped row. The
 * adapter holds the state that FavoriteClickListener changes: the selected positions, the selected
 * sounds and a single MediaPlayer. ReplayOnCompletionListener restarts that player when a clip
 * ends, so the preview loops. bindItem draws a row as selected when its position is in
 * selectedPositions. stopPlayer lets the owner end the preview.
 */
package sounds

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import gc.SoundEventCallback
import gc.SoundListCallback
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview
import databinding.FavoriteSoundBinding
import model.SoundItem
import utils.ImageUtils

class FavoriteSoundAdapter(
  val context: Context,
  val onChangeList: SoundListCallback,
  val onEvent: SoundEventCallback,
) : BaseListAdapter<SoundItem, FavoriteSoundBinding>() {
  /**
   * Shared with both listeners. It is set to null once it has been stopped and released.
   */
  var player: MediaPlayer? = null
  /**
   * Both flags are constants. Because multiSelect is true, the row state comes from
   * selectedPositions.
   */
  val multiSelect = true
  val singleSelectable = true
  /**
   * A value of -1 means none. It is read only on the single-select path.
   */
  var selectedPosition = -1
  val selectedPositions = ArrayList<Int>()
  val selectedSounds = ArrayList<SoundItem>()

  /**
   * The items follow the same order as SoundCatalog.defaultSounds, so a position means the same
   * sound in both adapters.
   */
  init {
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
    setItems(items)
  }

  override fun bindItem(holder: BindingViewHolder<FavoriteSoundBinding>, position: Int) {
    val binding = holder.binding
    val sound = items[position]

    if (sound != null) {
      ImageUtils.setIcon(binding.imgSound, sound.iconRes)
    }
    // A null item clears the name rather than leaving a recycled row's old text.
    binding.txtNameSound.text = if (sound != null) context.getString(sound.nameRes) else null

    // The selected state is set on every bind, so a recycled row never keeps another position's
    // highlight.
    binding.root.isSelected = if (multiSelect) {
      selectedPositions.contains(position)
    } else {
      selectedPosition == position
    }

    // Each bind attaches a new listener that captures the current position.
    binding.imgSound.setOnClickListener(FavoriteClickListener(this, position))
  }

  override fun createItemBinding(parent: ViewGroup): ViewBinding {
    val root = LayoutInflater.from(parent.context).inflate(R.layout.item_sound_favorite, parent, false)
    // If the layout lacks a required child, this fails at once with the view's resource name.
    val imgSound = ViewBindings.findChildViewById<ImageView>(root, R.id.imgSound) ?: run {
      val missingId = root.resources.getResourceName(R.id.imgSound)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val txtNameSound = ViewBindings.findChildViewById<BaseTextview>(root, R.id.txtNameSound) ?: run {
      val missingId = root.resources.getResourceName(R.id.txtNameSound)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    // The inflated root fills both the binding's root and its second view slot.
    return FavoriteSoundBinding((root as LinearLayout), imgSound, root, txtNameSound)
  }

  override fun createItemViewHolder(binding: FavoriteSoundBinding): BindingViewHolder<FavoriteSoundBinding> {
    return BindingViewHolder(binding)
  }

  fun stopPlayer() {
    player?.let {
      // Only a player that is playing is stopped and released. A paused or finished one is left in
      // place.
      if (it.isPlaying) {
        it.stop()
        it.release()
        player = null
      }
    }
  }
}

/*
 * Shows a numbered list of instruction steps, each made of an icon and a text resource. bindItem
 * adds the bold 1-based step number before the text and renders the result as HTML.
 * createItemBinding inflates item_instruct and throws at once if a required child view is missing.
 */
package sounds

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui2.BaseListAdapter
import app.ui2.BindingViewHolder
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.resource.customView.BaseTextview
import databinding.InstructionBinding
import vb.InstructItem

class InstructionAdapter(
  val context: Context,
) : BaseListAdapter<InstructItem, InstructionBinding>() {

  override fun bindItem(holder: BindingViewHolder<InstructionBinding>, position: Int) {
    val binding = holder.binding
    val item = items[position]
    if (item != null) {
      binding.img.setImageResource(item.iconRes)
    }
    // Example: position 0 with the text Clap twice builds <b>1.</b> Clap twice.
    val text = StringBuilder()
      .append("<b>").append((position + 1)).append(".</b> ")
      .append(if (item != null) context.getString(item.textRes) else null)
      .toString()
    // Html.fromHtml turns the b tags into a bold span, so the number shows in bold before the
    // plain text.
    binding.txt.text = Html.fromHtml(text)
  }

  override fun createItemBinding(parent: ViewGroup): ViewBinding {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    val root = LayoutInflater.from(parent.context).inflate(R.layout.item_instruct, parent, false)
    // If a required child is missing, the NullPointerException names its resource ID.
    val img = ViewBindings.findChildViewById<ImageView>(root, R.id.img) ?: run {
      val missingId = root.resources.getResourceName(R.id.img)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    val txt = ViewBindings.findChildViewById<BaseTextview>(root, R.id.txt) ?: run {
      val missingId = root.resources.getResourceName(R.id.txt)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
    // The layout root must be a LinearLayout, or the cast throws.
    return InstructionBinding((root as LinearLayout), img, txt)
  }

  override fun createItemViewHolder(binding: InstructionBinding): BindingViewHolder<InstructionBinding> {
    return BindingViewHolder(binding)
  }
}

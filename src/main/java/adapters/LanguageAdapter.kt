/*
 * Shows a list of languages, one row each, and marks the single row whose id equals selectedId
 * with a highlighted background and a visible check. Selection can be set by id or, through
 * selectedLanguage, by language code. Neither setter redraws any row, so the caller must notify
 * the adapter after changing them. Row taps go through a ClickListenerAdapter built from this
 * adapter and the tapped holder.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickListenerAdapter
import com.syvetor.phone.finder.by.clap.lostphone.R
import model.Language

/**
 * The language list. A tap on a row hands (language, position) to [listener]; the row whose id is
 * [selectedId] is drawn as selected.
 */
class LanguageAdapter(
    private val context: Context,
    val items: List<Language>,
    var listener: ((Language, Int) -> Unit)?
) : RecyclerView.Adapter<LanguageAdapter.ItemViewHolder>() {

    var selectedId: Int = Language.DEFAULT.id

    /** The code of the selected language; setting a code selects the language that has it. */
    var selectedLanguage: String
        get() = items.firstOrNull { it.id == selectedId }?.code ?: ""
        set(value) {
            // An unknown code leaves selectedId unchanged; with duplicate codes the first match
            // wins.
            items.firstOrNull { it.code == value }?.let { selectedId = it.id }
        }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.txtLanguage)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.imgCheck)

        init {
            view.setOnClickListener(ClickListenerAdapter(1, this@LanguageAdapter, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val language = items[position]
        val selected = language.id == selectedId
        holder.name.text = language.displayName
        holder.itemView.isSelected = selected
        holder.itemView.setBackgroundResource(
            if (selected) R.drawable.bg_select_language else R.drawable.bg_language
        )
        // INVISIBLE keeps the check's space, so names line up whether or not a row is selected.
        holder.check.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int = items.size
}

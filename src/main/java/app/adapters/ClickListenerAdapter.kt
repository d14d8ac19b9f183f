package app.adapters

import android.view.View
import adapters.LanguageAdapter
import androidx.recyclerview.widget.RecyclerView
import app.vellanix.VellaNixAdapter

// type 0: item is a BindingViewHolder and itemViewHolder its adapter; otherwise item is a VellaNixAdapter or a LanguageAdapter.
class ClickListenerAdapter(val type: Int, val item: Any, val itemViewHolder: Any) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                val holder = item as BindingListAdapter<*, Any?>.BindingViewHolder<*>
                val adapter = itemViewHolder as BindingListAdapter<*, *>

                // The position is read at click time, not bind time, so the item matches where the
                // row is now.
                holder.onItemClick(adapter.items[holder.adapterPosition])
            }

            else -> {
                if (item is VellaNixAdapter) {
                    // The pattern row tapped goes to the adapter's event with its position.
                    val position = (itemViewHolder as RecyclerView.ViewHolder).adapterPosition
                    item.items[position]?.let { item.onEvent(it, position) }
                    return
                }
                val item = item as LanguageAdapter
                val itemViewHolder = itemViewHolder as LanguageAdapter.ItemViewHolder
                val listener = item.listener
                // If no listener is set, the click is ignored. The listener gets both the item and
                // its position.
                listener?.invoke(item.items[itemViewHolder.getAdapterPosition()], itemViewHolder.getAdapterPosition())
            }
        }



    }
}

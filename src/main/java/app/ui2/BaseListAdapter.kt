/*
 * Base RecyclerView adapter in which non-null items get a subclass-made binding and holder, and
 * null entries show a shared load-more row. setItems replaces the whole list and refreshes every
 * row.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvetor.phone.finder.by.clap.lostphone.R
import databinding.ItemLoadmoreBinding

abstract class BaseListAdapter<E, B : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems takes non-null entries, so a load-more row appears only by adding null here
     * directly.
     */
    val items = ArrayList<E?>()
    val loadMoreViewType = 1

    fun setItems(list: List<E>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int = items.size

    // A null entry stands for the load-more row.
    final override fun getItemViewType(position: Int): Int =
        if (items[position] == null) loadMoreViewType else 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LoadMoreViewHolder) {
            // Type 0 holders come from createItemViewHolder, so this unchecked cast relies on it
            // returning BindingViewHolder<B>.
            bindItem(holder as BindingViewHolder<B>, position)
        }
    }

    abstract fun bindItem(holder: BindingViewHolder<B>, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            // createItemBinding must return a B, because this cast is unchecked.
            createItemViewHolder(createItemBinding(parent) as B)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // The view is inflated without attaching, leaving RecyclerView to add it.
            LoadMoreViewHolder(ItemLoadmoreBinding.bind(inflater.inflate(R.layout.item_loadmore, parent, false)))
        }

    abstract fun createItemBinding(parent: ViewGroup): ViewBinding

    abstract fun createItemViewHolder(binding: B): BindingViewHolder<B>

    internal class LoadMoreViewHolder(binding: ItemLoadmoreBinding) : RecyclerView.ViewHolder(binding.root)
}

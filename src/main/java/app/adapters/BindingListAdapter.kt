/*
 * Base RecyclerView adapter that shows a list of items through data-binding holders. When a holder
 * is needed, it calls prepareLayout first, then inflates item_tutorial with DataBindingUtil and
 * passes the binding to createHolder. On bind, it casts the holder to BindingViewHolder and hands
 * it the item at that position. Each holder registers its click listener once, when it is created,
 * and clicks reach onItemClick with the item at the holder's current position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syvetor.phone.finder.by.clap.lostphone.R
import adapters.TutorialAdapter

abstract class BindingListAdapter<DB : ViewDataBinding, M> (listData: ArrayList<M>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This is the same list object that was passed in, so any later change to it needs a matching
     * notify call before the view sees it.
     */
    val items: List<M> = listData

    abstract fun prepareLayout()

    abstract fun createHolder(viewDataBinding: ViewDataBinding): TutorialAdapter.TutorialViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        prepareLayout()
        return createHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.item_tutorial,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<Any?>).bindItem(items[position])
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /*ViewHolder*/

    abstract inner class BindingViewHolder<T> (val binding: DB) : RecyclerView.ViewHolder(binding.root){
        init {
            // Set once per holder at creation, not on each bind. Type 0 sends clicks to
            // onItemClick.
            binding.root.setOnClickListener(ClickListenerAdapter(0,this@BindingViewHolder,this@BindingListAdapter))
        }

        open fun bindItem(item: M){
            // Pending binding changes are applied at once instead of on the next frame, so
            // overrides should set their variables before calling super.
            binding.executePendingBindings()
        }

        open fun onItemClick(item: M) {}


    }
}

/*
 * Binds each TutorialPage to an item_tutorial row: the holder sets the guide image, title and
 * description, then passes the item on to the base holder's bindItem.
 */
package adapters

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.adapters.BindingListAdapter
import databinding.ItemTutorialBinding
import model.TutorialPage

/** The tutorial pages of the ViewPager2, each bound to item_tutorial. */
class TutorialAdapter(
    private val context: Context,
    pages: ArrayList<TutorialPage>
) : BindingListAdapter<ItemTutorialBinding, TutorialPage>(pages) {

    override fun prepareLayout() {}

    /**
     * The cast throws ClassCastException if the base class ever passes a binding of another
     * layout.
     */
    override fun createHolder(viewDataBinding: ViewDataBinding): TutorialViewHolder =
        TutorialViewHolder(viewDataBinding as ItemTutorialBinding)

    inner class TutorialViewHolder(binding: ItemTutorialBinding) :
        BindingViewHolder<TutorialPage>(binding) {
        override fun bindItem(item: TutorialPage) {
            binding.imgGuide.setImageResource(item.imageRes)
            binding.tvTitle.text = item.title
            binding.tvContent.text = item.description
            super.bindItem(item)
        }
    }
}

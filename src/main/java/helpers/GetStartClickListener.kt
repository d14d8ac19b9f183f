/*
 * Decides from the pager's position and page count whether to advance one page or leave for the
 * permission screen.
 */
package helpers

import android.content.Intent
import android.view.View
import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.permission.PermissionActivity
import com.syvetor.phone.finder.by.clap.lostphone.view.tutorial.TutorialActivity

/** The tutorial's Next / Start button: the next page, and after the last page the permission screen. */
class GetStartClickListener(private val activity: TutorialActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val pager = activity.binding.viewPager2
        // With 3 pages lastPage is 2, so taps on pages 0 and 1 advance and a tap on page 2 leaves;
        // no adapter gives -1, and every tap leaves.
        val lastPage = (pager.adapter?.itemCount ?: 0) - 1
        if (pager.currentItem < lastPage) {
            pager.currentItem = pager.currentItem + 1
        } else {
            activity.startActivity(Intent(activity, PermissionActivity::class.java))
            // Applies the slide to the transition just started; finish then removes the tutorial
            // from the back stack.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            activity.finish()
        }
    }
}

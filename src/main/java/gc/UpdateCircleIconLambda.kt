/*
 * Sets the home screen's circle image from a nullable on/off state. Only true selects
 * ic_circle_on, while false and null both show ic_circle.
 */
package gc

import com.syvetor.phone.finder.by.clap.lostphone.R
import com.syvetor.phone.finder.by.clap.lostphone.view.main_activity.HomeActivity

class UpdateCircleIconLambda(
    private val activity: HomeActivity,
) : (Boolean?) -> Unit {
    override fun invoke(isOn: Boolean?) {
        if (isOn == true) {
            activity.binding.imgCircle.setImageResource(R.drawable.ic_circle_on)
        } else {
            activity.binding.imgCircle.setImageResource(R.drawable.ic_circle)
        }
    }
}

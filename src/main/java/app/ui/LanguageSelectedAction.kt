/*
 * Marks a tapped language as selected in the screen's adapter and redraws the whole list, ignoring
 * the position.
 */
package app.ui

import com.syvetor.phone.finder.by.clap.lostphone.view.settings.LanguageActivity
import model.Language

class LanguageSelectedAction(private val activity: LanguageActivity) :
    Function2<Language, Int, Unit> {
    override fun invoke(language: Language, position: Int) {
        activity.adapter.apply { selectedId = language.id }.notifyDataSetChanged()
    }
}

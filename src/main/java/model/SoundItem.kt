/*
 * Describes one sound by three resource ids.
 */
package model

/**
 * One sound of the catalog: its icon, its name and its raw sound. The plus item of the mini list is
 * SoundItem(R.drawable.ic_plus, -1, -1). Equality is by these three values; [selected] is list state.
 */
data class SoundItem(val iconRes: Int, val nameRes: Int, val soundRes: Int) {
  /**
   * Declared in the body, so equals, hashCode and copy ignore it and a copy starts unselected.
   */
  var selected: Boolean = false
}

package vb

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One step of the guide: its picture and its text. */
data class InstructItem(@DrawableRes val iconRes: Int, @StringRes val textRes: Int)

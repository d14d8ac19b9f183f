package com.syvetor.phone.finder.by.clap.lostphone.resource.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The app's text view, used in layouts and bindings wherever a BaseTextview is named. */
class BaseTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)

/*
 * An AppCompatEditText that obtains the BaseEditText styleable attributes and recycles them at
 * once without reading any value, so it behaves exactly like its parent class.
 */
package com.syvetor.phone.finder.by.clap.lostphone.resource.customView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.syvetor.phone.finder.by.clap.lostphone.R

@SuppressLint("CustomViewStyleable")
class BaseEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseEditText)
        typedArray.recycle()
    }
}

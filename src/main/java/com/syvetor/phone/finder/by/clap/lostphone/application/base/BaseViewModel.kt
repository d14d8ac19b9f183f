/*
 * Base ViewModel that gives every subclass a shared loading event holder.
 */
package com.syvetor.phone.finder.by.clap.lostphone.application.base

import androidx.lifecycle.ViewModel
import app.ads3.SingleEventLiveData

open class BaseViewModel : ViewModel() {
    val loading = SingleEventLiveData<Any>()
}

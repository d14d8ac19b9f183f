package com.syvetor.phone.finder.by.clap.lostphone.application.base

import androidx.lifecycle.j0_2
import app.ads3.SingleEventLiveData

open class BaseViewModel : j0_2() {
    /**
     * Each subclass inherits its own single-event loading stream.
     */
    val loading = SingleEventLiveData<Any>()
}

/*
 * Passes notification broadcasts on to ClapCounterService: the integer CLAP_COUNTER_ACTION extra
 * is copied onto a service intent, and a broadcast without it sends DEFAULT_ACTION instead.
 */
package com.syvetor.phone.finder.by.clap.lostphone.clap_counter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands the notification's CLAP_COUNTER_ACTION to ClapCounterService. */
class ClapCounterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.getIntExtra("CLAP_COUNTER_ACTION", ClapCounterService.DEFAULT_ACTION)
        context.startService(
            Intent(context, ClapCounterService::class.java).putExtra("CLAP_COUNTER_ACTION", action)
        )
    }
}

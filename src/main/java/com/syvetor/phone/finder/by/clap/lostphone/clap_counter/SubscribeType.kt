/*
 * Names the integer codes, 1 to 3, carried in the CLAP_COUNTER_ACTION extra; num holds each code.
 */
package com.syvetor.phone.finder.by.clap.lostphone.clap_counter

/**
 * CLAP_COUNTER_ACTION values: STOP ends a ringing alarm and keeps listening (the notification's
 * Stop, the alert's button), DISMISS ends the service, START restarts listening.
 */
enum class SubscribeType(val num: Int) {
    START(1),
    DISMISS(2),
    STOP(3)
}

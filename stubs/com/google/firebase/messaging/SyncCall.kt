// Stands in for a Firebase Messaging internal blocking call (not in firebase-messaging 22): runs and returns its result.
package com.google.firebase.messaging

fun interface SyncCall {
    fun execute(): Any?
}

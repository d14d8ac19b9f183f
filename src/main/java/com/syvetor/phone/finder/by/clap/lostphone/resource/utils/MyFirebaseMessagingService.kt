/*
 * Handles Firebase Cloud Messaging callbacks by logging under the "SERVICE" tag. It logs the
 * sender, any data payload and any notification body. onNewToken logs that a refresh happened but
 * does not log the token value itself.
 */
package com.syvetor.phone.finder.by.clap.lostphone.resource.utils

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("SERVICE", "From: ${remoteMessage.from}")

        if (remoteMessage.data.isNotEmpty()) {
            Log.d("SERVICE", "Message data payload: " + remoteMessage.data)
        }

        // notification is null for data-only messages, so the body is logged only when the message
        // has a notification part.
        remoteMessage.notification?.let {
            Log.d("SERVICE", "Message Notification Body: ${it.body}")
        }

        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {

        }
    }

    override fun onNewToken(token: String) {
        Log.d("SERVICE", "Refreshed token received")


    }

}

// Stands in for Firebase Sessions' SessionEvent and its JSON encoder (SessionEvents.SESSION_EVENT_ENCODER), built on the served firebase-encoders-json.
package sessions

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

class SessionEvent(val eventType: String, val sessionId: String, val firstSessionId: String, val sessionIndex: Int, val eventTimestampUs: Long)

object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = JsonDataEncoderBuilder()
        .registerEncoder(SessionEvent::class.java, ObjectEncoder<SessionEvent> { event, ctx ->
            ctx.add("event_type", event.eventType)
            ctx.add("session_id", event.sessionId)
            ctx.add("first_session_id", event.firstSessionId)
            ctx.add("session_index", event.sessionIndex)
            ctx.add("event_timestamp_us", event.eventTimestampUs)
        })
        .ignoreNullValues(true)
        .build()
}

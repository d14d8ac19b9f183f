// Stands in for Firebase Sessions' SessionEvent and its JSON encoder (SessionEvents.SESSION_EVENT_ENCODER), built on the served firebase-encoders-json.
package sessions

import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder

/** An event of one session. */
class SessionEvent(val sessionId: String)

object SessionEvents {
    /**
     * Encodes sessionId alone; Firebase Sessions' events also encode type and application info.
     */
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = JsonDataEncoderBuilder()
        .registerEncoder(SessionEvent::class.java, ObjectEncoder<SessionEvent> { event, ctx -> ctx.add("sessionId", event.sessionId) })
        .build()
}

// Stand-in for an ad SDK's web bridge message: its type name.
package webmessage;

public class Message {
    public final String type;

    public Message(String type) {
        this.type = type;
    }
}

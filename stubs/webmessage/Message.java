// Stand-in for an ad SDK's web bridge message.
package webmessage;

public class Message {
}

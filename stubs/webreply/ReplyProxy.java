// Stand-in for an ad SDK's web-message reply proxy (the way back to the page).
package webreply;

public class ReplyProxy {
}

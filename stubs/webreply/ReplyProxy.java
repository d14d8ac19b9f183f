// Stand-in for an ad SDK's web-message reply proxy: collects the replies posted back to the page.
package webreply;

import java.util.ArrayList;
import java.util.List;

public class ReplyProxy {
    public final List<String> replies = new ArrayList<>();

    public void postMessage(String message) {
        replies.add(message);
    }
}

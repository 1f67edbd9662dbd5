// Stand-in for a Google Mobile Ads internal queue helper (the SDK is not served).
package app.queue;

import com.google.android.gms.internal.ads.oo;

import java.util.ArrayDeque;

public class QueueLinker {
    /** Appends the node to the queue and records the queue in the node under name. */
    public void link(oo node, ArrayDeque queue, String name) {
        queue.addLast(node);
        node.links.put(name, queue);
    }
}

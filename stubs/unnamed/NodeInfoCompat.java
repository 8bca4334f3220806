// Stand-in for the AndroidX AccessibilityNodeInfoCompat, written from its callers.
/*
 * Wraps the platform node info (nodeInfo).
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}

// Stand-in for the AndroidX AccessibilityDelegateCompat, written from its callers.
/*
 * An accessibility delegate whose node info comes wrapped in a NodeInfoCompat. delegate is the
 * platform default behaviour; bridge is what a view is given, and hands the platform calls here.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            AccessibilityDelegateBase.this.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            NodeInfoCompat compat = new NodeInfoCompat(info);
            AccessibilityDelegateBase.this.onInitializeAccessibilityNodeInfo(host, compat);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            return AccessibilityDelegateBase.this.performAccessibilityAction(host, action, arguments);
        }
    };

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        return delegate.performAccessibilityAction(host, action, arguments);
    }
}

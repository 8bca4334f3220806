/*
 * Presents a NestedScrollView to accessibility services as a ScrollView. Events report the scroll
 * position and range. Node info offers backward/up and forward/down actions that depend on the
 * position. Those actions scroll by one visible page.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewAccessibilityDelegate extends AccessibilityDelegateBase{

	@Override
	public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
		super.onInitializeAccessibilityEvent(host, event);
		NestedScrollView nsv = (NestedScrollView) host;
			event.setClassName(ScrollView.class.getName());
			event.setScrollable(nsv.getScrollRange() > 0);
			event.setScrollX(nsv.getScrollX());
			event.setScrollY(nsv.getScrollY());
	int maxScroll = nsv.getScrollX();
	event.setMaxScrollX(maxScroll);
	maxScroll = nsv.getScrollRange();
	event.setMaxScrollY(maxScroll);
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
		AccessibilityNodeInfo nodeInfo = info.nodeInfo;
		this.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
		NestedScrollView nsv = (NestedScrollView) host;
		nodeInfo.setClassName("android.widget.ScrollView");
		// Scroll actions appear only when the view is enabled and can scroll; at the top only
		// forward and down are offered, and at the end only backward and up.
		if (nsv.isEnabled()) {
			int scrollRange = nsv.getScrollRange();
			if (scrollRange > 0) {
				nodeInfo.setScrollable(true);
				if (nsv.getScrollY() > 0) {
		nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_BACKWARD.action);
		nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_UP.action);
				}
				if (nsv.getScrollY() < scrollRange) {
		nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_FORWARD.action);
		nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) NodeAction.SCROLL_DOWN.action);
				}
			}
		}
	}

	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
		if (super.performAccessibilityAction(host, action, arguments)) {
			return true;
		}
		NestedScrollView v = (NestedScrollView) host;
			if (v.isEnabled()) {
				int height = v.getHeight();
				Rect r = new Rect();
				// Without a transform, the page height is the visible part of the view rather than
				// its full height.
				if (v.getMatrix().isIdentity() && v.getGlobalVisibleRect(r)) {
					height = r.height();
				}
				// 4096 and 8192 are AccessibilityNodeInfo's scroll-forward and scroll-backward
				// actions; forward falls through to the scroll-down code below.
				if (action != 4096) {
					if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
						int viewport = height - v.getPaddingBottom() - v.getPaddingTop();
						// Example: scrollY 500, height 400 and paddings of 20 give a 360 page and
						// target 140; from scrollY 100 the target clamps to 0.
						int target = Math.max(v.getScrollY() - viewport, 0);
						if (target != v.getScrollY()) {
							v.v(0 - v.getScrollX(), target - v.getScrollY(), true);
							return true;
						}
						return false;
					}
					if (action != android.R.id.accessibilityActionScrollDown) {
						return false;
					}
				}
				int viewport = height - v.getPaddingBottom() - v.getPaddingTop();
				// Forward scrolling clamps at the scroll range; if the target equals the current
				// position, no scroll happens and false is returned.
				int target = Math.min(v.getScrollY() + viewport, v.getScrollRange());
				if (target != v.getScrollY()) {
					v.v(0 - v.getScrollX(), target - v.getScrollY(), true);
					return true;
				}
			}
			return false;
	}
}

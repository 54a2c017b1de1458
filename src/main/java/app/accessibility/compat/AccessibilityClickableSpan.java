/*
 * Routes a click on a text span to an accessibility node: onClick performs the stored action on
 * the stored node and tags the request with this span's id.
 */
package app.accessibility.compat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
  private final int spanId;

  private final AccessibilityNodeInfoCompat nodeInfo;

  private final int action;

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public AccessibilityClickableSpan(int spanId, @NonNull AccessibilityNodeInfoCompat nodeInfo, int action) {
    this.spanId = spanId;
    this.nodeInfo = nodeInfo;
    this.action = action;
  }

  @Override
  public void onClick(@NonNull View view) {
    Bundle bundle = new Bundle();
    // Each click builds a fresh bundle that holds only the span id, under a fixed key, as the
    // action's argument.
    bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    nodeInfo.performAction(action, bundle);
  }
}

package app.accessibility.compat;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The static setters delegate straight to the given platform record. The instance field is read
 * only by the deprecated members.
 */
public class AccessibilityRecordHelper {
  private AccessibilityRecord record;

  /**
   * Wraps the given record for the deprecated members.
   *
   * @param record The platform record.
   */
  @Deprecated
  public AccessibilityRecordHelper(@Nullable AccessibilityRecord record) {
    this.record = record;
  }

  /**
   * Sets the max X scroll of the given record.
   *
   * @param maxScrollX The max X scroll.
   */
  public static void setMaxScrollX(@NonNull AccessibilityRecord record, int maxScrollX) {
    record.setMaxScrollX(maxScrollX);
  }

  /**
   * Sets the max Y scroll of the given record.
   *
   * @param maxScrollY The max Y scroll.
   */
  public static void setMaxScrollY(@NonNull AccessibilityRecord record, int maxScrollY) {
    record.setMaxScrollY(maxScrollY);
  }

  /**
   * Sets the source to be a virtual descendant of the given <code>root</code>.
   *
   * @param root The root of the virtual subtree.
   * @param virtualDescendantId The id of the virtual descendant.
   */
  public static void setVirtualSource(@NonNull AccessibilityRecord record, @Nullable View root,
                                      int virtualDescendantId) {
    record.setSource(root, virtualDescendantId);
  }

  /**
   * Helpers are equal when their wrapped records are equal. Two helpers with null records are
   * equal.
   */
  @Override
  @Deprecated
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccessibilityRecordHelper)) return false;
    AccessibilityRecordHelper that = (AccessibilityRecordHelper) o;
    if (record == null) {
      return that.record == null;
    }
    return record.equals(that.record);
  }

  @Override
  @Deprecated
  public int hashCode() {
    // Consistent with equals: a null record hashes to 0.
    return record == null ? 0 : record.hashCode();
  }

  @SuppressLint("KotlinPropertyAccess")
  @Deprecated
  public void setSource(View source) {
    record.setSource(source);
  }
}

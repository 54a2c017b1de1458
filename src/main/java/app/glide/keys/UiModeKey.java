/*
 * Builds a Glide cache key from two parts: an app-version signature and the night-mode bits of the
 * current configuration. With both parts in the key, cached images differ between light and dark
 * mode. The constructor is private, so create is the only way to build one. equals, hashCode and
 * the digest all use both parts.
 */
package app.glide.keys;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class UiModeKey implements Key {
  private final int uiMode;

  private final Key wrappedKey;

  private UiModeKey(int uiMode, Key wrappedKey) {
    this.uiMode = uiMode;
    this.wrappedKey = wrappedKey;
  }

  /** Combines the context's signature key with the night-mode bits of its UI mode. */
  @NonNull
  public static Key create(@NonNull Context context) {
    Key wrappedKey = ApplicationVersionSignature.obtain(context);
    // Masking keeps only the night bits, so changes to other UI mode bits, such as device type,
    // leave the key unchanged.
    int uiMode = context.getResources().getConfiguration().uiMode &
        android.content.res.Configuration.UI_MODE_NIGHT_MASK;
    return new UiModeKey(uiMode, wrappedKey);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeKey) {
      UiModeKey other = (UiModeKey) o;
      return uiMode == other.uiMode && wrappedKey.equals(other.wrappedKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(wrappedKey, uiMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrappedKey.updateDiskCacheKey(messageDigest);
    // The mode is written as four big-endian bytes after the wrapped key's bytes, so keys that
    // differ only in mode feed different bytes to the digest.
    byte[] data = ByteBuffer.allocate(4).putInt(uiMode).array();
    messageDigest.update(data);
  }
}

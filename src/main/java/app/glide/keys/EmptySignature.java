/*
 * Provides one shared key instance that writes nothing into the disk-cache digest. getInstance
 * always returns that same object, which is the only instance, because the constructor is private.
 */
package app.glide.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  private static final EmptySignature INSTANCE = new EmptySignature();

  private EmptySignature() {
    // Hide default constructor.
  }

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest md) {
    // Do nothing.
  }
}

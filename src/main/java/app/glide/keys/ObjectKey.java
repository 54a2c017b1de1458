package app.glide.keys;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Key} implementation that wraps an arbitrary object.
 *
 * @see ObjectKey#ObjectKey(Object)
 */
public final class ObjectKey implements Key {
  /**
   * Equality and hash delegate to this object, so it needs consistent equals and hashCode.
   */
  private final Object object;

  /**
   * Constructs an {@link ObjectKey} with the given {@link Object}.
   *
   * @param object The object to use to generate a key.
   */
  public ObjectKey(@NonNull Object object) {
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The disk key uses toString bytes, so objects equal in memory but with different toString
    // output get different disk entries, and the reverse also holds.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }
}

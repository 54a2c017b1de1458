/*
 * Converts Serializable objects to Base64 text with Java serialization and back, so object graphs
 * can be kept as strings. Both directions print the stack trace and return null on the failures
 * they catch.
 */
package app.velralin;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectCodec {

	public static String serialize(Serializable o) {
		String str = null;
		try {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream so = new ObjectOutputStream(bo);
			so.writeObject(o);
			so.close();
			byte[] bytes = bo.toByteArray();
			// Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; decode with
			// DEFAULT, as deserialize does.
			str = new String(Base64.encodeToString(bytes, 0));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str;
	}

	public static Serializable deserialize(final String str) {

		byte[] data = Base64.decode(str, Base64.DEFAULT);
		Serializable o = null;
		try {
			ObjectInputStream ois = new ObjectInputStream(
					new ByteArrayInputStream(data));
			// A class not on the classpath, a malformed stream or a result that is not
			// Serializable all end with null.
			o = (Serializable) ois.readObject();
		} catch (EOFException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return o;
	}
}

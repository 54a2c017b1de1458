/*
 * Stores handshake headers and an optional body for the WebSocket library's handshake builder
 * interface, and the client and server handshakes inherit this storage.
 */
package app.http;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

import org.java_websocket.handshake.HandshakeBuilder;

public class HttpHandshake implements HandshakeBuilder {

	private byte[] content;
	private TreeMap<String, String> headers;

	public HttpHandshake() {
		// Case-insensitive ordering makes "Upgrade" and "upgrade" one key, so a later put replaces
		// the earlier value and iteration follows that sorted order.
		headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	}

	@Override
	public byte[] getContent() {
		return content;
	}

	@Override
	public String getFieldValue(final String key) {
		final String value = headers.get(key);
		// A missing header reads as an empty string; use hasFieldValue to tell an absent header
		// from an empty one.
		return value == null ? "" : value;
	}

	@Override
	public boolean hasFieldValue(final String key) {
		return headers.containsKey(key);
	}

	@Override
	public Iterator<String> iterateHttpFields() {
		return Collections.unmodifiableSet(headers.keySet()).iterator();
	}

	@Override
	public void put(final String key, final String value) {
		headers.put(key, value);
	}

	@Override
	public void setContent(final byte[] content) {
		this.content = content;
	}
}

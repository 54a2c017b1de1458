/*
 * Client-side handshake that adds a request resource descriptor to the inherited header and body
 * storage. The descriptor starts as "*" and can never be set to null.
 */
package app.http;

import org.java_websocket.handshake.ClientHandshakeBuilder;

public class HttpClientHandshake extends HttpHandshake implements ClientHandshakeBuilder {

	private String resourceDescriptor = "*";

	@Override
	public String getResourceDescriptor() {
		return resourceDescriptor;
	}

	@Override
	public void setResourceDescriptor(final String resourceDescriptor) {
		if (resourceDescriptor == null)
			throw new IllegalArgumentException("http resource descriptor must not be null");
		this.resourceDescriptor = resourceDescriptor;
	}
}

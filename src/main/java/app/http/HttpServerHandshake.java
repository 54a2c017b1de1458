/*
 * Server-side handshake that adds a response status code and status message to the inherited
 * header and body storage, with no validation; until set, the status is 0 and the message is null.
 */
package app.http;

import org.java_websocket.handshake.ServerHandshakeBuilder;

public class HttpServerHandshake extends HttpHandshake implements ServerHandshakeBuilder {

	private short httpStatus;
	private String httpStatusMessage;

	@Override
	public short getHttpStatus() {
		return httpStatus;
	}

	@Override
	public String getHttpStatusMessage() {
		return httpStatusMessage;
	}

	@Override
	public void setHttpStatus(final short httpStatus) {
		this.httpStatus = httpStatus;
	}

	@Override
	public void setHttpStatusMessage(final String httpStatusMessage) {
		this.httpStatusMessage = httpStatusMessage;
	}
}

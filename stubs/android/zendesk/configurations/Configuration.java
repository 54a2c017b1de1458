/*
 * Stand-in for the Zendesk Support SDK's zendesk.configurations.Configuration (that SDK is not
 * served). A configuration built by RequestActivity's builder and handed to the support screens.
 */
package zendesk.configurations;

import android.content.Intent;

public interface Configuration {
    /** Writes this configuration into the intent that opens a support screen. */
    void applyTo(Intent intent);
}

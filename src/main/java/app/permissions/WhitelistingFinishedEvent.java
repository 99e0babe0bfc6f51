/*
 * Named bus event reporting whether whitelisting ended with the app whitelisted.
 */
package app.permissions;

import app.bus.NamedEvent;

public final class WhitelistingFinishedEvent extends NamedEvent {

    public final boolean whitelisted;

    public WhitelistingFinishedEvent(boolean whitelisted) {
        super("WhitelistingFinishedEvent");
        this.whitelisted = whitelisted;
    }

}

// Stand-in for FIAM's ThickContent campaign proto (no name in the sources): id, message to show, triggering events.
package kg;

import java.util.List;

public final class Campaign {
    public final String id;
    public final String message;
    public final List<String> triggers;

    public Campaign(String id, String message, List<String> triggers) {
        this.id = id;
        this.message = message;
        this.triggers = triggers;
    }
}

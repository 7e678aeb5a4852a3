/*
 * Keeps listeners in a public list, initially sized for one, appending each added listener in call
 * order without checking for duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry
{
    public List listeners;

    public ListenerRegistry() {
        this.listeners = new ArrayList(1);
    }

    public final void addListener(final Listener listener) {
        this.listeners.add(listener);
    }
}

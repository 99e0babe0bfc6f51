/*
 * Builds a user-agent style string of name/version pairs. The factory from getComponent collects
 * every SummaryConverter in the container's set. encodeHeartBeats joins them once into headerValue
 * at construction. Each getUserAgent call then appends the versions held by the
 * LibraryVersionRegistrar singleton, encoded the same way.
 */
package app.heartbeat;

import java.util.Iterator;
import java.util.Set;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class HeartBeatInfoImpl implements ScheduleCallsAdapter {
    public final String headerValue;
    public final LibraryVersionRegistrar controller;

    public HeartBeatInfoImpl(Set<SummaryConverter> set, LibraryVersionRegistrar registrar) {
        this.headerValue = encodeHeartBeats(set);
        this.controller = registrar;
    }

    public static Component<ScheduleCallsAdapter> getComponent() {
        return Component.builder(ScheduleCallsAdapter.class).add(Dependency.setOf(SummaryConverter.class)).factory(container -> create(container)).build();
    }

    public static ScheduleCallsAdapter create(ComponentContainer container) {
        return new HeartBeatInfoImpl(container.setOf(SummaryConverter.class), LibraryVersionRegistrar.getInstance());
    }

    /**
     * Each entry becomes getName, a slash, then getVersion, with single spaces only between
     * entries, in the set's iteration order; for example, converters a 1 and b 2 give "a/1 b/2",
     * and an empty set gives an empty string.
     */
    public static String encodeHeartBeats(Set<SummaryConverter> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<SummaryConverter> it = set.iterator(); it.hasNext(); it = it) {
            SummaryConverter next = it.next();
            sb.append(next.getName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With no registered versions the fixed header is returned unchanged, so no trailing space
        // is added.
        if (this.controller.getRegisteredVersions().isEmpty()) {
            return this.headerValue;
        }
        return this.headerValue + ' ' + encodeHeartBeats(this.controller.getRegisteredVersions());
    }
}

/*
 * Builds Component registrations that each add one SummaryConverter to the container's set of
 * SummaryConverter. constant fixes both strings when it is called. withContextProvider declares a
 * required Context dependency, and its factory defers to createWithContext, which takes the
 * Context from the container and hands it to the extractor to get the second string.
 */
package app.heartbeat;

import android.content.Context;

import components.Component;
import components.ComponentContainer;
import components.Dependency;

public class HeartBeatComponents {

    public interface ValueExtractor<T> {
        String extract(T t);
    }

    public static Component<?> constant(String str, String str2) {
        return Component.intoSet(SummaryConverter.create(str, str2), SummaryConverter.class);
    }

    public static Component<?> withContextProvider(final String str, final ValueExtractor<Context> valueExtractor) {
        return Component.intoSetBuilder(SummaryConverter.class).add(Dependency.required(Context.class)).factory(container -> createWithContext(str, valueExtractor, container)).build();
    }

    /**
     * Its Context comes from the container, which works because withContextProvider declared
     * Context as a required dependency.
     */
    public static SummaryConverter createWithContext(String str, ValueExtractor valueExtractor, ComponentContainer container) {
        return SummaryConverter.create(str, valueExtractor.extract((Context) container.get(Context.class)));
    }
}

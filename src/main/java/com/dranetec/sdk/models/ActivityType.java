/*
 * Lists the movement kinds an activity event can carry, each constant holding its own name as a
 * string, and turns incoming strings back into constants through FACTORY.forString.
 */
package com.dranetec.sdk.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ActivityType {
    walk("walk"),
    run("run"),
    drive("drive"),
    cycle("cycle"),
    stop("stop"),
    unknown("unknown");

    public static final FACTORY FACTORY = new FACTORY(null);
    private final String type;

    public static final class FACTORY {
        private FACTORY() {
        }

        public FACTORY(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Rewrites "moving" to unknown; any other string must match a constant name exactly, so
         * "Walk" or "" throws IllegalArgumentException from valueOf.
         */
        public final ActivityType forString(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            if (Intrinsics.areEqual(type, "moving")) {
                type = unknown.toString();
            }
            return ActivityType.valueOf(type);
        }
    }

    private ActivityType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}

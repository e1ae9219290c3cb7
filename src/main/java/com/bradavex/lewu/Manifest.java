/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.bradavex.lewu;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.bradavex.lewu.downjoy.permission.JPUSH_MESSAGE";
    }
}

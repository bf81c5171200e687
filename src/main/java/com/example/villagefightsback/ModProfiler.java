package com.example.villagefightsback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Sums elapsed time per section. */
public final class ModProfiler {
    private ModProfiler() {}

    private static final Map<String, Long> TOTAL_NANOS = new ConcurrentHashMap<>();

    public static long now() {
        return System.nanoTime();
    }

    /** Adds the time since start to the section's total. */
    public static void add(String section, long start) {
        TOTAL_NANOS.merge(section, System.nanoTime() - start, Long::sum);
    }
}

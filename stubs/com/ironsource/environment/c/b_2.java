// Stand-in for ironSource's device data collector (R8 name environment.c.b_2): b(key, value) stores a value, field b tells whether a collection is running.
package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final AtomicBoolean b = new AtomicBoolean(true);
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public void b(String key, Object value) {
        values.put(key, value);
    }
}

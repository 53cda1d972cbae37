package app.swipe;

import C.d1_2;

public abstract class ComposeDefaults {
    /** Current dialog; reading it without a provided value throws. */
    public static final d1_2 defaultsLocal;

    static {
        // Kind 0 throws, so every read needs a value provided above it.
        StartupTask defaultFactory = new StartupTask(0);
        defaultsLocal = new d1_2(defaultFactory);
    }
}

package app.swipe;

import adapters.ProvidableCompositionLocalAdapter;

public abstract class ComposeDefaults {
    /** Current dialog; reading it without a provided value throws. */
    public static final ProvidableCompositionLocalAdapter defaultsLocal;

    static {
        // Kind 0 throws, so every read needs a value provided above it.
        StartupTask defaultFactory = new StartupTask(0);
        defaultsLocal = new ProvidableCompositionLocalAdapter(defaultFactory);
    }
}

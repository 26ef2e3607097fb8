package app.ads;

/**
 * The application module instance AppComponentImpl is built with. Its bindings are constructed in
 * AppComponentImpl.SwitchingProvider, so it holds no state.
 */
public final class AppModule {
}

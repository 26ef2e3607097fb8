package app.auth;

public final class ProxyAuthApi {

    /**
     * Built when ProxyAuthApi is first used. GoogleAuthApi's static block reads this field to make
     * that happen.
     */
    public static final h6.a_2<NoOptions> API =
            new h6.a_2<>("Auth.PROXY_API", new ProxyClientBuilder(), new h6.a_2.f_2<z6.a_2>());
}

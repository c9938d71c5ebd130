// Stand-in for RxHttp (not served): holds the OkHttpClient that RxHttp requests go through.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {

    private static volatile OkHttpClient client;

    private RxHttpPlugins() {
    }

    /** Sets the client used for every request. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client given to init. */
    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}

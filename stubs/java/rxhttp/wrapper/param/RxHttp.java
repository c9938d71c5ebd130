// Stand-in for RxHttp (not served): postForm(path).add(key, value).asClass(type) posts a form with OkHttp
// on Schedulers.io() and parses the JSON answer with Gson.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;

public final class RxHttp {

    private static final Gson GSON = new Gson();
    private static volatile String defaultDomain;

    private final String path;
    private final List<String[]> fields = new ArrayList<String[]>();

    private RxHttp(String path) {
        this.path = path;
    }

    /** Base URL (ending in a slash) that paths are appended to. */
    public static void setDefaultDomain(String baseUrl) {
        defaultDomain = baseUrl;
    }

    /** A form POST to baseUrl + path. */
    public static RxHttp postForm(String path) {
        return new RxHttp(path);
    }

    /** Adds a form field (String.valueOf(value)); a null value is left out. */
    public RxHttp add(String key, Object value) {
        if (value != null) {
            fields.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    /**
     * Cold Observable: each subscription posts the form on Schedulers.io() and emits the body parsed into
     * {@code type}; a non-2xx answer, an IO failure or unparsable JSON goes to onError. Disposing cancels the call.
     */
    public <T> Observable<T> asClass(final Class<T> type) {
        final String target = path;
        final List<String[]> form = new ArrayList<String[]>(fields);
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) {
                try {
                    FormBody.Builder body = new FormBody.Builder();
                    for (String[] field : form) {
                        body.add(field[0], field[1]);
                    }
                    Request request = new Request.Builder().url(defaultDomain + target).post(body.build()).build();
                    final Call call = RxHttpPlugins.getOkHttpClient().newCall(request);
                    emitter.setCancellable(call::cancel);
                    Response response = call.execute();
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message()
                                    + " for " + request.url());
                        }
                        ResponseBody responseBody = response.body();
                        T value = GSON.fromJson(responseBody == null ? "" : responseBody.string(), type);
                        if (value == null) {
                            throw new IOException("empty response body from " + request.url());
                        }
                        emitter.onNext(value);
                        emitter.onComplete();
                    } finally {
                        response.close();
                    }
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io());
    }
}

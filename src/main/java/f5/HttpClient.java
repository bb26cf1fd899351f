/*
 * Runs HTTP calls asynchronously. enqueue hands each call to the dispatcher's executor, which
 * starts a RealChain at index 0 over a snapshot of the interceptors, and execute performs one
 * exchange over HttpURLConnection. The outcome is sorted into the Callback by status: 2xx goes to
 * onResponse, and everything else, including thrown errors, goes to onFailure. Timeouts, redirect
 * policy and the optional listener are fixed at construction from the Builder. Interceptors are
 * copied from the builder and copied again for each call.
 */
package f5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The HTTP client: runs each call on its executor, through its interceptors in the order they
 * were added, then over HttpURLConnection.
 */
public class HttpClient {

    /**
     * Holds the executor calls run on.
     */
    public Dispatcher dispatcher;

    /**
     * The interceptors, in order.
     */
    public List<Interceptor> interceptors;

    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final HttpURLMonitor.HttpURLListener listener;
    private final boolean followRedirects;

    /**
     * @param executor the executor calls run on; null makes a pool of daemon threads
     */
    public HttpClient(Builder builder, ExecutorService executor) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.listener = builder.listener;
        this.followRedirects = builder.followRedirects;
        // Copying means later changes to the builder's list do not affect this client, though the
        // public field can still be replaced or edited.
        this.interceptors = new ArrayList<>(builder.interceptors);
        this.dispatcher = new Dispatcher();
        // The default pool creates threads on demand and reuses idle ones. Daemon threads do not
        // keep the JVM alive.
        this.dispatcher.executor = executor != null ? executor : Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "f5-call");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Runs the call off the calling thread; the callback (may be null) gets a 2xx response through
     * onResponse, any other status or a failure through onFailure.
     */
    public void enqueue(Request request, Callback callback) {
        // The list is copied at enqueue time, so interceptors added afterwards do not apply to
        // calls already queued.
        final List<Interceptor> interceptors = new ArrayList<>(this.interceptors);
        dispatcher.executor.execute(() -> {
            Response response;
            try {
                // Any Throwable from the chain, including errors, is caught and reported with code
                // 0.
                response = new RealChain(this, interceptors, 0, request).proceed(request);
            } catch (Throwable e) {
                if (callback != null) {
                    callback.onFailure(0, e.getMessage(), e);
                }
                return;
            }
            // With no callback the response is dropped after the chain completes.
            if (callback == null) {
                return;
            }
            // E.g. 204 goes to onResponse, while 304 or 404 go to onFailure with the body text and
            // a null throwable.
            if (response.code >= 200 && response.code < 300) {
                callback.onResponse(response);
            } else {
                callback.onFailure(response.code, response.body, null);
            }
        });
    }

    /**
     * One exchange over the network.
     */
    Response execute(Request request) throws IOException {
        // code stays 0 if the exchange throws before a status arrives, and that 0 is what the
        // listener receives.
        long start = System.currentTimeMillis();
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url().toString()).openConnection();
            try {
                connection.setConnectTimeout(connectTimeoutMillis);
                connection.setReadTimeout(readTimeoutMillis);
                connection.setInstanceFollowRedirects(followRedirects);
                connection.setRequestMethod(request.method);
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (request.body != null) {
                    byte[] bytes = request.body.bytes();
                    // A Content-Type header already set on the request wins over the body's own
                    // type.
                    if (connection.getRequestProperty("Content-Type") == null && request.body.contentType() != null) {
                        connection.setRequestProperty("Content-Type", request.body.contentType());
                    }
                    connection.setDoOutput(true);
                    // Fixed-length streaming sets the body length up front instead of buffering
                    // the whole body in the connection.
                    connection.setFixedLengthStreamingMode(bytes.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                code = connection.getResponseCode();
                // Statuses of 400 and above are read from the error stream. That stream may be
                // null, which gives an empty body.
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                return new Response(code, read(in));
            } finally {
                // disconnect runs only after the body has been read into a string, because read
                // completes inside the try.
                connection.disconnect();
            }
        } finally {
            // The listener hears about every attempt, failed or not, with the elapsed wall-clock
            // milliseconds. It runs on the call thread.
            if (listener != null) {
                listener.onExchange(request, code, System.currentTimeMillis() - start);
            }
        }
    }

    /**
     * Reads the whole stream as UTF-8 and closes it; a null stream gives an empty string.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static class Dispatcher {

        /**
         * The executor; release() shuts it down.
         */
        public Executor executor;
    }

    public static class Builder {

        /**
         * The APM listener, or null.
         */
        public HttpURLMonitor.HttpURLListener listener;

        /**
         * Whether redirects are followed.
         */
        public boolean followRedirects = true;

        private int connectTimeoutMillis = 10_000;
        private int readTimeoutMillis = 10_000;
        private final List<Interceptor> interceptors = new ArrayList<>();

        /**
         * The connect timeout.
         */
        public Builder connectTimeout(long timeout, TimeUnit unit) {
            // E.g. connectTimeout(5, SECONDS) stores 5000; the default is 10000 ms.
            connectTimeoutMillis = (int) unit.toMillis(timeout);
            return this;
        }

        /**
         * The read timeout.
         */
        public Builder readTimeout(long timeout, TimeUnit unit) {
            readTimeoutMillis = (int) unit.toMillis(timeout);
            return this;
        }

        /**
         * Adds an interceptor after those already added.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}

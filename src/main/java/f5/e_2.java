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
public class e_2 {

    /**
     * Holds the executor calls run on.
     */
    public Dispatcher jx;

    /**
     * The interceptors, in order.
     */
    public List<Interceptor> xq;

    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final xq_2.sh_2 listener;
    private final boolean followRedirects;

    /**
     * @param executor the executor calls run on; null makes a pool of daemon threads
     */
    public e_2(hy_2 builder, ExecutorService executor) {
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.listener = builder.jw;
        this.followRedirects = builder.jx;
        this.xq = new ArrayList<>(builder.interceptors);
        this.jx = new Dispatcher();
        this.jx.aml = executor != null ? executor : Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "f5-call");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Runs the call off the calling thread; the callback (may be null) gets a 2xx response through
     * onResponse, any other status or a failure through onFailure.
     */
    public void sh(b_2 request, f5.hy_2 callback) {
        final List<Interceptor> interceptors = new ArrayList<>(xq);
        jx.aml.execute(() -> {
            d_2 response;
            try {
                response = new RealChain(this, interceptors, 0, request).proceed(request);
            } catch (Throwable e) {
                if (callback != null) {
                    callback.onFailure(0, e.getMessage(), e);
                }
                return;
            }
            if (callback == null) {
                return;
            }
            if (response.sh >= 200 && response.sh < 300) {
                callback.onResponse(response);
            } else {
                callback.onFailure(response.sh, response.hy, null);
            }
        });
    }

    /**
     * One exchange over the network.
     */
    d_2 execute(b_2 request) throws IOException {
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
                    if (connection.getRequestProperty("Content-Type") == null && request.body.contentType() != null) {
                        connection.setRequestProperty("Content-Type", request.body.contentType());
                    }
                    connection.setDoOutput(true);
                    connection.setFixedLengthStreamingMode(bytes.length);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(bytes);
                    }
                }
                code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                return new d_2(code, read(in));
            } finally {
                connection.disconnect();
            }
        } finally {
            if (listener != null) {
                listener.onExchange(request, code, System.currentTimeMillis() - start);
            }
        }
    }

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
        public Executor aml;
    }

    public static class hy_2 {

        /**
         * The APM listener, or null.
         */
        public xq_2.sh_2 jw;

        /**
         * Whether redirects are followed.
         */
        public boolean jx = true;

        private int connectTimeoutMillis = 10_000;
        private int readTimeoutMillis = 10_000;
        private final List<Interceptor> interceptors = new ArrayList<>();

        /**
         * The connect timeout.
         */
        public hy_2 hy(long timeout, TimeUnit unit) {
            connectTimeoutMillis = (int) unit.toMillis(timeout);
            return this;
        }

        /**
         * The read timeout.
         */
        public hy_2 jx(long timeout, TimeUnit unit) {
            readTimeoutMillis = (int) unit.toMillis(timeout);
            return this;
        }

        /**
         * Adds an interceptor after those already added.
         */
        public hy_2 sh(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}

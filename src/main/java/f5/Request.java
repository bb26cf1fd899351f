/*
 * Builds a request from a mutable Builder. build picks the method, takes the URL from the url text
 * or from the URL carried over by newBuilder, and for a GET folds params into the encoded query.
 * The request copies the builder's header map, so header changes after build don't reach it, while
 * the body object is shared. newBuilder goes the other way, carrying URL, method, headers and
 * body, so an interceptor can change a request and build it again; only the URL can be reset on a
 * built request.
 */
package f5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request: URL, method, headers and body.
 */
public class Request {

    private HttpUrl httpUrl;
    final String method;
    final Map<String, String> headers;
    final RequestBody body;

    private Request(Builder builder, HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.method = builder.method;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.body;
    }

    public HttpUrl url() {
        return httpUrl;
    }

    public void setUrl(HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.httpUrl = httpUrl;
        builder.method = method;
        builder.headers.putAll(headers);
        builder.body = body;
        return builder;
    }

    public static class Builder {

        /**
         * The URL text.
         */
        public String url;

        /**
         * The method; without one, POST when there is a body, else GET.
         */
        public String method;

        /**
         * Parameters a GET request sends as its query.
         */
        public Map<String, Object> params;

        /**
         * The body.
         */
        public RequestBody body;

        private HttpUrl httpUrl;
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * Adds these headers; null adds none.
         */
        public Builder headers(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        /**
         * A POST with this body.
         */
        public Builder post(RequestBody body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        /**
         * Removes the header.
         */
        public Builder removeHeader(String name) {
            headers.remove(name);
            return this;
        }

        public Builder setHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * Builds the request; throws IllegalArgumentException for a URL that is not http or https.
         */
        public Request build() {
            // The default is written back to the builder, so a second build keeps it: a builder
            // built once with a body stays POST even after the body is cleared.
            if (method == null) {
                method = body != null ? "POST" : "GET";
            }
            // The url text wins over a URL carried by newBuilder; a text HttpUrl.parse gives null
            // for, or no URL at all, ends in the exception below.
            HttpUrl url = this.url != null ? HttpUrl.parse(this.url) : httpUrl;
            if (url == null) {
                throw new IllegalArgumentException("Bad URL: " + this.url);
            }
            // Only a GET gets params; for other methods they are left out here. An existing query
            // is kept and the pairs follow it: query a=1 with params {b: "x y"} becomes a=1&b=x+y.
            if ("GET".equals(method) && params != null && !params.isEmpty()) {
                HttpUrl.Builder urlBuilder = url.newBuilder();
                StringBuilder query = new StringBuilder();
                if (urlBuilder.encodedQuery != null && !urlBuilder.encodedQuery.isEmpty()) {
                    query.append(urlBuilder.encodedQuery);
                }
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    // Values go through String.valueOf, so a null value is sent as the text null.
                    query.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
                }
                urlBuilder.encodedQuery = query.toString();
                url = urlBuilder.build();
            }
            return new Request(this, url);
        }

        /**
         * Form encoding, where a space becomes + and reserved characters become %XX; every JVM
         * supports UTF-8, so the checked exception can't occur and is wrapped unchecked.
         */
        static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

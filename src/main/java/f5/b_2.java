package f5;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request: URL, method, headers and body.
 */
public class b_2 {

    private HttpUrl url;
    final String method;
    final Map<String, String> headers;
    final c_2 body;

    private b_2(hy_2 builder, HttpUrl url) {
        this.url = url;
        this.method = builder.jw;
        this.headers = new LinkedHashMap<>(builder.headers);
        this.body = builder.sy;
    }

    public HttpUrl url() {
        return url;
    }

    public void setUrl(HttpUrl url) {
        this.url = url;
    }

    public hy_2 newBuilder() {
        hy_2 builder = new hy_2();
        builder.url = url;
        builder.jw = method;
        builder.headers.putAll(headers);
        builder.sy = body;
        return builder;
    }

    public static class hy_2 {

        /**
         * The URL text.
         */
        public String sh;

        /**
         * The method; without one, POST when there is a body, else GET.
         */
        public String jw;

        /**
         * Parameters a GET request sends as its query.
         */
        public Map<String, Object> aml;

        /**
         * The body.
         */
        public c_2 sy;

        private HttpUrl url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * Adds these headers; null adds none.
         */
        public hy_2 sh(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return this;
        }

        /**
         * A POST with this body.
         */
        public hy_2 jx(c_2 body) {
            this.jw = "POST";
            this.sy = body;
            return this;
        }

        /**
         * Removes the header.
         */
        public hy_2 xq(String name) {
            headers.remove(name);
            return this;
        }

        public hy_2 setHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public b_2 build() {
            return hy();
        }

        /**
         * Builds the request; throws IllegalArgumentException for a URL that is not http or https.
         */
        public b_2 hy() {
            if (jw == null) {
                jw = sy != null ? "POST" : "GET";
            }
            HttpUrl httpUrl = sh != null ? HttpUrl.parse(sh) : url;
            if (httpUrl == null) {
                throw new IllegalArgumentException("Bad URL: " + sh);
            }
            if ("GET".equals(jw) && aml != null && !aml.isEmpty()) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                StringBuilder query = new StringBuilder();
                if (urlBuilder.encodedQuery != null && !urlBuilder.encodedQuery.isEmpty()) {
                    query.append(urlBuilder.encodedQuery);
                }
                for (Map.Entry<String, Object> entry : aml.entrySet()) {
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
                }
                urlBuilder.encodedQuery = query.toString();
                httpUrl = urlBuilder.build();
            }
            return new b_2(this, httpUrl);
        }

        static String encode(String text) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

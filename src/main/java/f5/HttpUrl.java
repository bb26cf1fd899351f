/*
 * Represents a parsed http or https URL whose port and path are always filled in. parse validates
 * the text through java.net.URI and copies the raw path and query into a Builder. toString
 * reassembles the text, leaving out a port that matches the scheme's default. newBuilder copies
 * every field so a changed copy can be built.
 */
package f5;

import java.net.URI;

/**
 * An http or https URL: scheme, host, port, encoded path and encoded query.
 */
public final class HttpUrl {

    private final String scheme;
    private final String host;
    private final int port;
    private final String encodedPath;
    private final String encodedQuery;

    private HttpUrl(Builder builder) {
        this.scheme = builder.scheme;
        this.host = builder.host;
        // -1 means unset, so https with no port becomes 443. Any other scheme, including null,
        // gets 80.
        this.port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        this.encodedPath = builder.encodedPath == null || builder.encodedPath.isEmpty() ? "/" : builder.encodedPath;
        this.encodedQuery = builder.encodedQuery;
    }

    /**
     * Returns null when the text is null or not an http or https URL with a host.
     */
    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            // A URI with no host, such as mailto text or a relative path, is rejected.
            if (scheme == null || uri.getHost() == null) {
                return null;
            }
            scheme = scheme.toLowerCase();
            if (!scheme.equals("http") && !scheme.equals("https")) {
                return null;
            }
            Builder builder = new Builder();
            builder.scheme = scheme;
            builder.host = uri.getHost();
            // getPort returns -1 when no port is given, and the constructor replaces that with the
            // default.
            builder.port = uri.getPort();
            builder.encodedPath = uri.getRawPath();
            builder.encodedQuery = uri.getRawQuery();
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }

    private static int defaultPort(String scheme) {
        return "https".equals(scheme) ? 443 : 80;
    }

    public String scheme() {
        return scheme;
    }

    public String host() {
        return host;
    }

    public int port() {
        return port;
    }

    public String encodedPath() {
        return encodedPath;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scheme = scheme;
        builder.host = host;
        builder.port = port;
        builder.encodedPath = encodedPath;
        builder.encodedQuery = encodedQuery;
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(scheme).append("://");
        sb.append(host);
        // E.g. https on port 443 prints without a port, while https on 8443 prints :8443.
        if (port != defaultPort(scheme)) {
            sb.append(':').append(port);
        }
        sb.append(encodedPath);
        // A null query is omitted, but an empty one still prints a trailing ?.
        if (encodedQuery != null) {
            sb.append('?').append(encodedQuery);
        }
        return sb.toString();
    }

    public static final class Builder {
        private String scheme;
        private String host;
        private int port = -1;
        private String encodedPath;
        /**
         * This field has package access and no setter method.
         */
        String encodedQuery;

        public Builder scheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        public Builder encodedPath(String encodedPath) {
            this.encodedPath = encodedPath;
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(this);
        }
    }
}

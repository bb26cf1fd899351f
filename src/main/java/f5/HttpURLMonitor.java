package f5;

/**
 * The client's monitor hooks.
 */
public final class HttpURLMonitor {

    /**
     * No instances; the class only holds the listener interface.
     */
    private HttpURLMonitor() {
    }

    /**
     * The APM listener: told of each exchange the client makes over the network.
     */
    public interface HttpURLListener {

        /**
         * @param request        the request as sent
         * @param code           the HTTP status, or 0 when the exchange failed
         * @param durationMillis time taken by the exchange
         */
        void onExchange(Request request, int code, long durationMillis);
    }
}

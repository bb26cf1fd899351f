package f5;

/**
 * The client's monitor hooks.
 */
public final class xq_2 {

    private xq_2() {
    }

    /**
     * The APM listener: told of each exchange the client makes over the network.
     */
    public interface sh_2 {

        /**
         * @param request        the request as sent
         * @param code           the HTTP status, or 0 when the exchange failed
         * @param durationMillis time taken by the exchange
         */
        void onExchange(b_2 request, int code, long durationMillis);
    }
}

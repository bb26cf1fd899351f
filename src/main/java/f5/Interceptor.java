package f5;

import java.io.IOException;

/**
 * Sees each request before it is sent; the client runs its interceptors in the order they were
 * added.
 */
public interface Interceptor {

    /**
     * Returns the response for chain.request(), usually by calling chain.proceed.
     */
    Response intercept(Chain chain) throws IOException;

    interface Chain {

        Request request();

        /**
         * Passes the request on to the next interceptor, or sends it after the last one.
         */
        Response proceed(Request request) throws IOException;
    }
}

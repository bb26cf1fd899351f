package f5;

import java.io.IOException;

/**
 * Sees each request before it is sent; the client runs its interceptors in the order they were
 * added.
 */
public interface Interceptor {

    d_2 intercept(Chain chain) throws IOException;

    interface Chain {

        b_2 request();

        d_2 proceed(b_2 request) throws IOException;
    }
}

package f5;

import java.io.IOException;
import java.util.List;

/**
 * The chain handed to the interceptor at {@code index}; past the last one, proceed sends the
 * request over the network.
 */
public final class RealChain implements Interceptor.Chain {

    private final HttpClient client;
    private final List<Interceptor> interceptors;
    private final int index;
    private final Request request;

    RealChain(HttpClient client, List<Interceptor> interceptors, int index, Request request) {
        this.client = client;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response proceed(Request request) throws IOException {
        // Interceptor number index gets a chain one step further on, so its proceed reaches the
        // next one. For example, with two interceptors the chain at index 2 sends.
        if (index < interceptors.size()) {
            return interceptors.get(index).intercept(new RealChain(client, interceptors, index + 1, request));
        }
        return client.execute(request);
    }
}

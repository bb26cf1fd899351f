package f5;

/**
 * Result of one call, delivered on the client's executor thread.
 */
public interface Callback {

    /**
     * A 2xx answer.
     */
    void onResponse(Response response);

    /**
     * Any other HTTP status (its code, body text and no throwable), or a transport failure
     * (code 0, the exception's message and the exception).
     */
    void onFailure(int code, String message, Throwable throwable);
}

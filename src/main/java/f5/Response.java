package f5;

/**
 * A response: the HTTP status code and the body text.
 */
public class Response {

    /**
     * Status code.
     */
    public final int code;

    /**
     * Body text (UTF-8), "" when there is none.
     */
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    /**
     * The same value as the public code field.
     */
    public int code() {
        return code;
    }
}

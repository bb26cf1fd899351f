package f5;

/**
 * A response: the HTTP status code and the body text.
 */
public class d_2 {

    /**
     * Status code.
     */
    public final int sh;

    /**
     * Body text (UTF-8), "" when there is none.
     */
    public final String hy;

    public d_2(int code, String body) {
        this.sh = code;
        this.hy = body;
    }

    public int code() {
        return sh;
    }
}

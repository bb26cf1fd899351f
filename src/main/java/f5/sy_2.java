package f5;

/**
 * The server's success check.
 */
public final class sy_2 {

    private sy_2() {
    }

    /**
     * The server answers 200 on success.
     */
    public static boolean hy(int code) {
        return code == 200;
    }
}

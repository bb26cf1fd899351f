package f5;

/**
 * The server's success check.
 */
public final class ResultCode {

    private ResultCode() {
    }

    /**
     * The server answers 200 on success.
     */
    public static boolean isSuccess(int code) {
        // Only exactly 200 counts. Other 2xx codes, such as 201, count as failure.
        return code == 200;
    }
}

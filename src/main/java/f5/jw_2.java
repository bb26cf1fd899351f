package f5;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A form body: the parameters URL-encoded as {@code a=1&b=2}.
 */
public class jw_2 extends c_2 {

    jw_2(c_2.sh_2 builder) {
        super(builder);
    }

    public static class hy_2 extends c_2.sh_2 {

        @Override
        public c_2 jx() {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(b_2.hy_2.encode(entry.getKey())).append('=')
                            .append(b_2.hy_2.encode(String.valueOf(entry.getValue())));
                }
            }
            sh = "application/x-www-form-urlencoded";
            jx = form.toString().getBytes(StandardCharsets.UTF_8);
            return new jw_2(this);
        }
    }
}

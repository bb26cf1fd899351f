package f5;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A JSON body: the parameters as the JSON text h5.sh_2.sh makes, so it matches the text signed
 * from the same map.
 */
public class sj_2 extends c_2 {

    sj_2(c_2.sh_2 builder) {
        super(builder);
    }

    public static class hy_2 extends c_2.sh_2 {

        @Override
        public c_2 jx() {
            sh = "application/json; charset=utf-8";
            jx = h5.sh_2.sh(params != null ? params : new HashMap<String, Object>()).getBytes(StandardCharsets.UTF_8);
            return new sj_2(this);
        }
    }
}

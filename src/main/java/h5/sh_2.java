package h5;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers: a map to JSON text (org.json), and JSON text to a callback's type (Gson).
 */
public final class sh_2 {

    private sh_2() {
    }

    /**
     * The map as org.json writes it (so "/" comes out as "\/").
     */
    public static String sh(Object map) {
        return new JSONObject((Map<?, ?>) map).toString();
    }

    public static final class hy {

        private static final Gson GSON = new Gson();

        private hy() {
        }

        /**
         * Parses the JSON into the callback's type argument.
         */
        public static <T> T sj(String json, jx_2<T> callback) {
            return GSON.fromJson(json, callback.getType());
        }
    }
}

package h5;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON helpers: a map to JSON text (org.json), and JSON text to a callback's type (Gson).
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * The map as org.json writes it (so "/" comes out as "\/").
     */
    public static String toJson(Object map) {
        // Anything other than a Map throws ClassCastException at this cast.
        return new JSONObject((Map<?, ?>) map).toString();
    }

    public static final class Parser {

        /**
         * Gson instances are thread-safe, so one is shared.
         */
        private static final Gson GSON = new Gson();

        private Parser() {
        }

        /**
         * Parses the JSON into the callback's type argument.
         */
        public static <T> T fromJson(String json, TypeCallback<T> callback) {
            // Gson gets the full generic type, so TypeCallback<List<Foo>> yields Foo elements, not
            // maps.
            return GSON.fromJson(json, callback.getType());
        }
    }
}

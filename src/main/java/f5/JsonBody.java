package f5;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A JSON body: the parameters as the JSON text h5.JsonHelper.toJson makes, so it matches the text signed
 * from the same map.
 */
public class JsonBody extends RequestBody {

    JsonBody(RequestBody.Builder builder) {
        super(builder);
    }

    public static class Builder extends RequestBody.Builder {

        @Override
        public RequestBody build() {
            contentType = "application/json; charset=utf-8";
            // Null params send "{}" instead of failing. The text must stay exactly what
            // JsonHelper.toJson gives, or it no longer matches the signed text.
            content = h5.JsonHelper.toJson(params != null ? params : new HashMap<String, Object>()).getBytes(StandardCharsets.UTF_8);
            return new JsonBody(this);
        }
    }
}

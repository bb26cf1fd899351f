/*
 * Builds a form-encoded request body from the builder's parameters.
 */
package f5;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A form body: the parameters URL-encoded as {@code a=1&b=2}.
 */
public class FormBody extends RequestBody {

    FormBody(RequestBody.Builder builder) {
        super(builder);
    }

    public static class Builder extends RequestBody.Builder {

        @Override
        public RequestBody build() {
            // Pairs are joined in the map's iteration order, with values passed through
            // String.valueOf, so a null value becomes the text null. With no params the body is
            // empty.
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(Request.Builder.encode(entry.getKey())).append('=')
                            .append(Request.Builder.encode(String.valueOf(entry.getValue())));
                }
            }
            // Content type and bytes are set on the builder before the body is made from it.
            contentType = "application/x-www-form-urlencoded";
            content = form.toString().getBytes(StandardCharsets.UTF_8);
            return new FormBody(this);
        }
    }
}

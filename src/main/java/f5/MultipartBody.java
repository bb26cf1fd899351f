/*
 * Writes a multipart/form-data body in memory. Each Part pairs a field name with a nested
 * RequestBody, and becomes one section: a Content-Disposition header, an optional filename and
 * Content-Type, then the part's bytes. The constructor copies the Builder's list, so later changes
 * to that list don't reach a built body. The boundary chosen then is used both in the content type
 * and between sections.
 */
package f5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart/form-data body.
 */
public class MultipartBody extends RequestBody {

    private final List<Part> parts;
    private final String boundary;

    /**
     * @param boundary the boundary; null makes a random one
     */
    public MultipartBody(Builder builder, String boundary) {
        this.parts = new ArrayList<>(builder.parts);
        // With null, a random UUID text becomes the boundary, so each such body gets its own.
        this.boundary = boundary != null ? boundary : UUID.randomUUID().toString();
        this.contentType = "multipart/form-data; boundary=" + this.boundary;
    }

    @Override
    byte[] bytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Part part : parts) {
            StringBuilder head = new StringBuilder();
            // Each section reads, for a part with file a.txt of type text/plain: --boundary,
            // Content-Disposition: form-data; name="n"; filename="a.txt", Content-Type:
            // text/plain, a blank line, the bytes, then CRLF.
            head.append("--").append(boundary).append("\r\n");
            head.append("Content-Disposition: form-data; name=\"").append(part.name).append('"');
            if (part.body.fileName() != null) {
                head.append("; filename=\"").append(part.body.fileName()).append('"');
            }
            head.append("\r\n");
            if (part.body.contentType() != null) {
                head.append("Content-Type: ").append(part.body.contentType()).append("\r\n");
            }
            head.append("\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(part.body.bytes());
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter ends in two more dashes; with no parts the whole body is only this
        // line.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    public static class Builder {

        /**
         * The parts, in order.
         */
        public final List<Part> parts = new ArrayList<>();
    }

    /**
     * One named part.
     */
    public static class Part {
        final String name;
        final RequestBody body;

        public Part(String name, RequestBody body) {
            this.name = name;
            this.body = body;
        }
    }
}

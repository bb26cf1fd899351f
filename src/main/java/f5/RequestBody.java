package f5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A request body: raw bytes, a file or a text value, with its content type.
 */
public class RequestBody {

    String contentType;
    byte[] content;
    File file;
    String fileName;

    /**
     * For subclasses such as MultipartBody, which set the fields themselves.
     */
    protected RequestBody() {
    }

    public RequestBody(Builder builder) {
        this.contentType = builder.contentType;
        this.content = builder.content;
        this.file = builder.file;
        this.fileName = builder.fileName;
    }

    String contentType() {
        return contentType;
    }

    /**
     * The file's name when the body is a file, else null.
     */
    String fileName() {
        return fileName;
    }

    byte[] bytes() throws IOException {
        // The file is read whole into memory on each call. The body can be read again, but each
        // read costs the file's full size.
        if (file != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return out.toByteArray();
        }
        // No content gives an empty array, never null.
        return content != null ? content : new byte[0];
    }

    public static class Builder {

        /**
         * The content type.
         */
        public String contentType;

        /**
         * The raw content.
         */
        public byte[] content;

        /**
         * Parameters that the form and JSON builders encode.
         */
        protected Map<String, Object> params;

        private File file;
        private String fileName;

        /**
         * The content of this file, sent under this file name.
         */
        public Builder file(String fileName, File file) {
            // The name goes through as given. A null name leaves the multipart part with no
            // filename.
            this.fileName = fileName;
            this.file = file;
            return this;
        }

        /**
         * The value's text as the content; the name is the part's, which the multipart part
         * names again.
         */
        public Builder value(String name, Object value) {
            // Only the value's text is kept, and a null value becomes "null". The name is not
            // stored here.
            this.content = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            return this;
        }

        /**
         * The map itself is kept, not copied.
         */
        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        /**
         * Params are ignored here. JsonBody.Builder overrides this method to encode them.
         */
        public RequestBody build() {
            return new RequestBody(this);
        }
    }
}

package helpers;

import com.velnora.clockme_in.MyCustomApplication;

/**
 * Where the server keeps uploaded files: its /upload/ path. A stored file path (for example a
 * scheme's attachment) is appended to getBaseUrl() to give the image's URL.
 */
public final class ImageUrls {

    private ImageUrls() {
    }

    public static String getBaseUrl() {
        // No slash is added: a base ending in "/api/" gives "/api/upload/".
        return MyCustomApplication.getBaseUrl() + "upload/";
    }
}

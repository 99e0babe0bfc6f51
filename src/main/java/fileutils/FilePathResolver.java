/*
 * Resolves a picked Uri to a readable file path in up to three steps that share one fallback name.
 * A file Uri returns its own path at once. For a content Uri, a query may return the provider's
 * stored path. Otherwise the bytes are streamed into the cache directory, under the queried
 * display name or "attachment". A failed query only loses the name; a failed copy returns null.
 */
package fileutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's Uri into a file path: a file Uri gives its path; a content Uri its stored
 * path, or, where the provider gives none, a copy in the app's cache under the file's own name.
 */
public final class FilePathResolver {
    private FilePathResolver() {
    }

    /**
     * Returns null only when the copy fails. For example, a content Uri with no stored path whose
     * provider names the file report.pdf comes back as the absolute path of report.pdf inside the
     * cache directory.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = "attachment";
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex("_data");
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    // getName keeps only the last path segment, so a display name such as
                    // a/b/x.txt gives x.txt and the copy stays directly in the cache directory;
                    // empty, "." and ".." are refused because none names a file there.
                    String displayName = new File(cursor.getString(display)).getName();
                    if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                        name = displayName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("No input stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partial or empty copy so a failure leaves no file behind.
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }
}

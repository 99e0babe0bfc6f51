package helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a picked content or file Uri, for opening or uploading the file. */
object FilePathResolver {

    /** A file Uri gives its path; a content Uri the file its provider names (its DATA column); else the Uri text. */
    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String {
        if (uri == null) return ""
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path ?: ""
        if (context != null && "content".equals(uri.scheme, ignoreCase = true)) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val path = cursor.getString(0)
                        if (!path.isNullOrEmpty()) return path
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return uri.toString()
    }
}
